/*
 * Serves as a one-argument callback with two behaviours chosen by variant. Variant 0 passes the
 * current fractionState value to c on the received j0_2, and StyledSurface builds it this way for
 * z_2.o. Any other variant treats the argument as a q1.d_2 draw scope: it fills the scope with a
 * three-colour brush, then draws three translucent circles whose centres slide as the fraction
 * changes.
 */
package app.ui;

import o1.j0_2;
import o1.t_2;
import o1.z_2;

import q0.h2_2;

import app.settings.MemoryScreensKt;

public final class BackgroundCanvas implements r5.c_2 {

    /**
     * 0 selects the fraction pass-through; every other value selects drawing.
     */
    public final int variant;

    /**
     * Read afresh on each call; its value must be a Number.
     */
    public final h2_2 fractionState;

    public BackgroundCanvas(h2_2 fractionState, int variant) {
        this.variant       = variant;
        this.fractionState = fractionState;
    }

    @Override
    public final Object g(Object obj) {

        switch(this.variant) {
            case 0:{
                ((j0_2)obj).c(((Number)this.fractionState.getValue()).floatValue());
                break;
            }
            default:{
                q1.d_2 scope = (q1.d_2)obj;
                s5.j_2.e(scope, "$this$Canvas");
                t_2[] colors = new t_2[]{new t_2(z_2.d(4279636009L)), new t_2(z_2.d(4278915618L)), new t_2(z_2.d(4278913303L))};
                q1.d_2.i(scope, h4.e_2.w(f5.l_2.Q(colors)), 0L, 0L, 0.0F, null, 126);
                // Three circles whose centres move with the fraction
                long accent = t_2.b(0.3F, MemoryScreensKt.accent);
                float accentRadius = n1.d_2.b(scope.d()) * 0.42F;
                // scope.d() packs the width as float bits in the high 32 bits and the height in
                // the low 32, and each circle centre is packed back the same way before s0 is
                // called.
                float width = Float.intBitsToFloat((int)(scope.d() >> 32));
                // Fraction 0 puts this centre at 0.12 of the width and fraction 1 at 0.40.
                float accentX = (((Number)this.fractionState.getValue()).floatValue() * 0.28F + 0.12F) * width;
                float accentY = Float.intBitsToFloat((int)(scope.d() & 0xFFFFFFFFL)) * 0.18F;
                q1.d_2.s0(scope, accent, accentRadius,
                        (long) Float.floatToRawIntBits(accentX) << 32 | Float.floatToRawIntBits(accentY) & 0xFFFFFFFFL, 120);
                long border = t_2.b(0.2F, MemoryScreensKt.accentCyan);
                float borderRadius = n1.d_2.b(scope.d()) * 0.34F;
                float borderWidth = Float.intBitsToFloat((int)(scope.d() >> 32));
                // Moves the other way: 0.92 of the width at fraction 0, 0.70 at fraction 1.
                float borderX = (0.92F - ((Number)this.fractionState.getValue()).floatValue() * 0.22F) * borderWidth;
                float borderY = Float.intBitsToFloat((int)(scope.d() & 0xFFFFFFFFL)) * 0.58F;
                q1.d_2.s0(scope, border, borderRadius,
                        (long) Float.floatToRawIntBits(borderX) << 32 | Float.floatToRawIntBits(borderY) & 0xFFFFFFFFL, 120);
                long warm = t_2.b(0.16F, z_2.d(4294938298L));
                float warmRadius = n1.d_2.b(scope.d()) * 0.3F;
                float warmX = Float.intBitsToFloat((int)(scope.d() >> 32)) * 0.28F;
                float height = Float.intBitsToFloat((int)(scope.d() & 0xFFFFFFFFL));
                // Rises from 0.9 of the height at fraction 0 to 0.7 at fraction 1.
                float warmY = (0.9F - ((Number)this.fractionState.getValue()).floatValue() * 0.2F) * height;
                q1.d_2.s0(scope, warm, warmRadius,
                        (long) Float.floatToRawIntBits(warmX) << 32 | Float.floatToRawIntBits(warmY) & 0xFFFFFFFFL, 120);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
