/*
 * Composable three-argument lambda that lays out one box, with a background layer driven by
 * colorState and StyledContent as its child. It remembers a BackgroundCanvas in variant 0 bound to
 * colorState and attaches it to the incoming modifier with z_2.o. It then emits a layout node
 * using the t.m_2.d measure policy and, inside it, composes StyledContent.b with containerColor,
 * style and content.
 */
package app.ui;

import f2.r0_2;

import h2.a0_2;

import m.a1_2;

import o1.z_2;

import q0.Composer;
import q0.h1_2;
import q0.h2_2;

import app.convert.n0_2;

public final class StyledSurface implements r5.f_2 {

    public final long          containerColor;
    public final q0.h2_2       colorState;
    public final r5.e_2        content;
    public final n0_2          style;

    public StyledSurface(a1_2 colorState, long containerColor, n0_2 style, r5.e_2 content) {
        this.colorState     = colorState;
        this.containerColor = containerColor;
        this.style          = style;
        this.content        = content;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        h1.p_2 modifier = (h1.p_2)obj;
        Composer composer = (Composer)obj2;
        int changed = ((Number)obj3).intValue();
        // Bit 4 or 2 records whether the modifier differs from last time, and is checked only when
        // the caller left those bits clear.
        if((changed & 6) == 0) {
            changed |= composer.f(modifier) ? 4 : 2;
        }

        if(composer.O(changed & 1, (changed & 19) != 18)) {
            h2_2 state = this.colorState;
            boolean stateChanged = composer.f(state);
            Object layerBlock = composer.L();
            // Reuses the remembered block, making a new one only if the state changed
            if(stateChanged || layerBlock == q0.ComposerCompanion.Empty) {
                layerBlock = new BackgroundCanvas(state, 0);
                composer.g0(layerBlock);
            }
            h1.p_2 layeredModifier = z_2.o(modifier, (r5.c_2)layerBlock);
            r0_2 measurePolicy = t.m_2.d(h1.b_2.d, false);
            int compositeKey = q0.p_2.m(composer);
            h1_2 locals = composer.l();
            h1.p_2 materializedModifier = h1.a_2.c(layeredModifier, composer);
            h2.g_2.b.getClass();
            a0_2 factory = h2.f_2.b;
            composer.Z();
            // composer.S picks between creating the node from factory and reusing the current one.
            if(composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            q0.p_2.w(measurePolicy, composer, h2.f_2.e);
            q0.p_2.w(locals, composer, h2.f_2.d);
            h2.e_2 setCompositeKey = h2.f_2.f;
            // The composite key is set when inserting or when the remembered value differs from
            // it.
            if(composer.S || !s5.j_2.a(composer.L(), compositeKey)) {
                a1.c_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            q0.p_2.w(materializedModifier, composer, h2.f_2.c);
            StyledContent.b(this.containerColor, this.style, this.content, composer, 0);
            // Ends the node started at composer.Z() after its child is composed.
            composer.p(true);
        } else {
            composer.R();
        }

        return kotlin.Unit.INSTANCE;
    }
}
