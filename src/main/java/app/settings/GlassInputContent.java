package app.settings;

import app.coroutine.j1_2;
import app.coroutine.k1_2;


import n0.d2;
import n0.g1_2;
import n0.u1_2;
import n0.y1_2;

import q0.h1_2;

public final class GlassInputContent implements r5.f_2 {
    public final boolean $isFocused;
    public final m1.u_2 $onFocusChange;
    public final kotlin.jvm.functions.Function0 $onVoice;
    public final String $value;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final kotlin.jvm.functions.Function0 $requester;

    public GlassInputContent(boolean isFocused, m1.u_2 onFocusChange, kotlin.jvm.functions.Function0 onVoice, String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 requester) {
        this.$isFocused = isFocused;
        this.$onFocusChange = onFocusChange;
        this.$onVoice = onVoice;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$requester = requester;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.q_2 panelScope = (t.q_2) obj;
        q0.e0_2 composer = (q0.e0_2) obj2;
        int changed = (Integer) obj3;
        s5.j_2.e(panelScope, "$this$GlassPanel");
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            float f = 7;
            float f2 = 5;
            h1.m_2 baseModifier = h1.m_2.a;
            h1.p_2 paddedModifier = t.c_2.m(baseModifier, f, f2, f, f2);
            h1.f_2 verticalAlignment = h1.b_2.n;
            t.s0_2 rowPolicy = t.r0_2.a(t.i_2.a, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 rowModifier = h1.a_2.c(paddedModifier, composer);
            h2.g_2.b.getClass();
            h2.a0_2 nodeFactory = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            q0.p_2.w(rowPolicy, composer, h2.f_2.e);
            q0.p_2.w(locals, composer, h2.f_2.d);
            q0.p_2.w(compositeKey, composer, h2.f_2.f);
            q0.p_2.s(composer, h2.f_2.g);
            q0.p_2.w(rowModifier, composer, h2.f_2.c);
            boolean isFocused = $isFocused;
            // The field and the requester button are enabled only while not focused.
            boolean enabled = !isFocused;
            // The weight is the constant 1.0, so this check never fails.
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            h1.p_2 fieldModifier = m1.d_2.j(new t.i0_2(1.0F, true), $onFocusChange);
            k1_2 keyboardOptions = new k1_2(119);
            kotlin.jvm.functions.Function0 onVoice = $onVoice;
            boolean invalid = composer.f(onVoice);
            Object keyboardAction = composer.L();
            // The keyboard action is remembered and rebuilt only when the voice callback changes.
            if (invalid || keyboardAction == q0.j_2.a) {
                keyboardAction = (r5.c_2) scope -> onVoice.invoke();
                composer.g0(keyboardAction);
            }
            r5.c_2 onKeyboardAction = (r5.c_2) keyboardAction;
            j1_2 keyboardActions = new j1_2(onKeyboardAction, 31);
            y1_2 fieldDefaults = y1_2.a;
            long transparent = o1.t_2.f;
            long textColor;
            u1_2 colors = y1_2.c(textColor = MemoryScreensKt.primaryText, textColor, transparent, transparent, transparent, transparent, transparent, transparent, composer, 2147469196);
            b1.j_2 label = ComposableLambdas.inputPlaceholder;
            String value = this.$value;
            d2.a(value, $onValueChange, fieldModifier, enabled, null, null, label, null, keyboardOptions, keyboardActions, false, 4, 0, null, colors, composer, 12582912, 100859904,
                    3833712);
            b1.j_2 requesterContent = ComposableLambdas.voiceInputLabel;
            g1_2.d($requester, null, enabled, null, null, null, requesterContent, composer, 805306368, 506);
            // Sending needs non-blank text and an idle input
            boolean canSend = !a6.j_2.q0(value) && !isFocused;
            h1.p_2 buttonModifier = t.v0.h(baseModifier, 48);
            z.d_2 buttonShape = z.e_2.a;
            float noPadding = 0;
            t.n0_2 contentPadding = new t.n0_2(noPadding, noPadding, noPadding, noPadding);
            t.n0_2 defaultPadding = n0.m_2.a;
            // The voice button reuses onVoice and is enabled only when canSend holds.
            g1_2.b(onVoice, buttonModifier, canSend, buttonShape, n0.m_2.a(MemoryScreensKt.accent, o1.z_2.d(4280555325L), composer, 12), null, null, contentPadding,
                    b1.p_2.d(1765884286, new StatusButtonContent(2, isFocused), composer), composer, 817889328, 352);
            composer.p(true);
        } else {
            composer.R();
        }
        return e5.m_2.a;
    }
}
