/*
 * Draws the pet sheet. The variant 0 body builds a surface whose content is a new PetSheetContent
 * with variant 1, carrying the same size, onClick and textState, so both bodies share those three
 * values. The variant 1 body emits a scrolling column with a title, a hint, an app.pet.PetView,
 * the current text of textState and a full-width button that runs onClick. The view factory and a
 * StateCallback over textState are stored in the composer the first time and read back afterwards.
 */
package app.settings;

import app.coroutine.StateCallback;

import n0.g1_2;
import n0.i2_2;
import n0.k1_2;
import n0.l1_2;
import n0.m2_2;
import n0.n2_2;
import n0.p1_2;

import q0.h1_2;

/**
 * Content of the pet sheet, with two bodies chosen by variant. Variant 0 draws the surface and
 * variant 1 draws the scrolling column placed inside it.
 */
public final class PetSheetContent implements r5.e_2 {
    /**
     * Any value other than 0 takes the default branch, so 1 is not the only value that draws the
     * column.
     */
    public final int variant;
    /**
     * Only the pet view's modifier is built from this value, so it sets that view's extent.
     */
    public final float size;
    public final kotlin.jvm.functions.Function0 onClick;
    public final q0.u0_2 textState;

    public PetSheetContent(float size, kotlin.jvm.functions.Function0 onClick, q0.u0_2 textState, int variant) {
        this.variant = variant;
        this.size = size;
        this.onClick = onClick;
        this.textState = textState;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                q0.Composer $composer = (q0.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // With intValue 2 the low bit is 0 and (2 & 3) == 2, which gives false; with 3 it
                // gives true. When O returns false the body is skipped and only R is called.
                if ($composer.O(intValue & 1, (intValue & 3) != 2)) {
                    long surfaceColor = o1.z_2.d(4279833899L);
                    // Surface wrapping this same lambda in its content variant (1)
                    p1_2.a(null, ((k1_2) $composer.j(l1_2.a)).d, surfaceColor, 0.0f, b1.p_2.d(-542519341, new PetSheetContent(this.size, this.onClick, this.textState, 1), $composer), $composer, 12583296, 121);
                } else {
                    $composer.R();
                }
                return kotlin.Unit.INSTANCE;
            default:
                q0.Composer $composer2 = (q0.Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if ($composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    o.l1_2 scrollState = o.m_2.k($composer2);
                    h1.m_2 baseModifier = h1.m_2.a;
                    h1.p_2 columnModifier = t.c_2.j(o.m_2.n(baseModifier, scrollState), 20);
                    t.t_2 columnPolicy = t.r_2.a(t.i_2.c, h1.b_2.o, $composer2, 0);
                    int hashCode = Long.hashCode($composer2.T);
                    h1_2 localMap = $composer2.l();
                    h1.p_2 materialized = h1.a_2.c(columnModifier, $composer2);
                    h2.g_2.b.getClass();
                    h2.a0_2 constructor = h2.f_2.b;
                    // From Z here to p(true) after the button, every emitted child belongs to this
                    // column, so new children must go between the two.
                    $composer2.Z();
                    if ($composer2.S) {
                        $composer2.k(constructor);
                    } else {
                        $composer2.j0();
                    }
                    q0.p_2.w(columnPolicy, $composer2, h2.f_2.e);
                    q0.p_2.w(localMap, $composer2, h2.f_2.d);
                    q0.p_2.w(hashCode, $composer2, h2.f_2.f);
                    q0.p_2.s($composer2, h2.f_2.g);
                    q0.p_2.w(materialized, $composer2, h2.f_2.c);
                    i2_2.b("\u6478\u6478\u5c0f\u767d\u732b", null, o1.t_2.c, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((m2_2) $composer2.j(n2_2.a)).g, $composer2, 390, 0, 131066);
                    long hintColor = o1.z_2.d(4291544292L);
                    // One spacing value feeds both the hint's and the state text's modifiers.
                    float spacing = 8;
                    i2_2.b("\u5728\u989d\u5934\u4e0a\u8f7b\u8f7b\u6765\u56de\u6ed1\u52a8\uff0c\u770b\u770b\u5b83\u7684\u53cd\u5e94\u3002", t.c_2.n(baseModifier, 0.0f, spacing, 0.0f, 13), hintColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 438, 0, 262136);
                    h1.p_2 viewModifier = t.v0.d(t.v0.c(baseModifier, 1.0f), this.size);
                    Object rememberedFactory = $composer2.L();
                    q0.Empty empty = q0.ComposerCompanion.Empty;
                    // The lambda is created only while the stored value is Empty, so each
                    // recomposition reuses the same factory.
                    if (rememberedFactory == empty) {
                        rememberedFactory = (r5.c_2) ctx -> new app.pet.PetView((android.content.Context) ctx);
                        $composer2.g0(rememberedFactory);
                    }
                    r5.c_2 onValueChange = (r5.c_2) rememberedFactory;
                    Object rememberedUpdate = $composer2.L();
                    // Stored without any key, so the callback keeps the textState seen on first
                    // composition.
                    if (rememberedUpdate == empty) {
                        rememberedUpdate = new StateCallback(this.textState);
                        $composer2.g0(rememberedUpdate);
                    }
                    h3.j_2.b(onValueChange, viewModifier, (r5.c_2) rememberedUpdate, $composer2, 390, 0);
                    // The cast needs textState to hold a String; any other value throws
                    // ClassCastException.
                    i2_2.b((String) this.textState.getValue(), t.c_2.l(baseModifier, 0.0f, spacing, 1), o1.z_2.d(4293641950L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 432, 0, 262136);
                    g1_2.d(this.onClick, t.v0.c(baseModifier, 1.0f), false, null, null, null, VoiceUiComponents.petScreenButtonContent, $composer2, 805306416, 508);
                    $composer2.p(true);
                } else {
                    $composer2.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
