/*
 * Lays out an input bar inside a glass panel: a padded row holding a weighted text field, a
 * voice-input button and a send button. Text, busy flag, focus requester and three callbacks come
 * from the constructor. The field reports edits to onTextChange, while the keyboard action and the
 * send button both call onSend.
 */
package app.settings;

import app.coroutine.j1_2;
import app.coroutine.k1_2;


import n0.d2;
import n0.g1_2;
import n0.u1_2;
import n0.y1_2;

import q0.h1_2;

public final class GlassInputContent implements r5.f_2 {
    public final boolean busy;
    public final m1.u_2 focusRequester;
    public final kotlin.jvm.functions.Function0 onSend;
    public final String text;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function0 onVoiceInput;

    public GlassInputContent(boolean busy, m1.u_2 focusRequester, kotlin.jvm.functions.Function0 onSend, String text, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function0 onVoiceInput) {
        this.busy = busy;
        this.focusRequester = focusRequester;
        this.onSend = onSend;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onVoiceInput = onVoiceInput;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.q_2 panelScope = (t.q_2) obj;
        q0.Composer composer = (q0.Composer) obj2;
        int changed = (Integer) obj3;
        s5.j_2.e(panelScope, "$this$GlassPanel");
        // When changed & 0x11 equals 16 and composer.O returns false, the body is skipped through
        // composer.R.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            float f = 7;
            float f2 = 5;
            h1.m_2 baseModifier = h1.m_2.a;
            // Padding arguments are 7, 5, 7, 5, so opposite sides match.
            h1.p_2 paddedModifier = t.c_2.m(baseModifier, f, f2, f, f2);
            h1.f_2 verticalAlignment = h1.b_2.n;
            // Row of the field and the two buttons, opened with the usual node steps.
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
            boolean busy = this.busy;
            // The field and the voice button are enabled only while not busy.
            boolean enabled = !busy;
            // The weight 1.0F used below passes this check (1.0 > 0.0), so the error call is not
            // reached.
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true gives the field the row width the two buttons leave free;
            // the focus requester is attached to it.
            h1.p_2 fieldModifier = m1.d_2.j(new t.i0_2(1.0F, true), this.focusRequester);
            k1_2 keyboardOptions = new k1_2(119);
            kotlin.jvm.functions.Function0 onSend = this.onSend;
            boolean invalid = composer.f(onSend);
            Object keyboardAction = composer.L();
            // The keyboard action is remembered and rebuilt only when the send callback changes.
            if (invalid || keyboardAction == q0.ComposerCompanion.Empty) {
                // The action ignores its scope argument and only invokes onSend.
                keyboardAction = (r5.c_2) scope -> onSend.invoke();
                composer.g0(keyboardAction);
            }
            r5.c_2 onKeyboardAction = (r5.c_2) keyboardAction;
            j1_2 keyboardActions = new j1_2(onKeyboardAction, 31);
            y1_2 fieldDefaults = y1_2.a;
            long transparent = o1.t_2.f;
            long textColor;
            // Text colour is primaryText in the first two slots; the other six slots are
            // transparent.
            u1_2 colors = y1_2.c(textColor = MemoryScreensKt.primaryText, textColor, transparent, transparent, transparent, transparent, transparent, transparent, composer, 2147469196);
            b1.j_2 label = ComposableLambdas.inputPlaceholder;
            String value = this.text;
            // The field shows this.text, reports edits to onTextChange, and takes the placeholder,
            // keyboard options and keyboard actions.
            d2.a(value, this.onTextChange, fieldModifier, enabled, null, null, label, null, keyboardOptions, keyboardActions, false, 4, 0, null, colors, composer, 12582912, 100859904,
                    3833712);
            b1.j_2 voiceLabel = ComposableLambdas.voiceInputLabel;
            g1_2.d(this.onVoiceInput, null, enabled, null, null, null, voiceLabel, composer, 805306368, 506);
            // Sending needs non-blank text and an idle input
            boolean canSend = !a6.j_2.q0(value) && !busy;
            // Fixed size argument of 48 and zero content padding for the send button.
            h1.p_2 buttonModifier = t.v0.h(baseModifier, 48);
            z.d_2 buttonShape = z.e_2.a;
            float noPadding = 0;
            t.n0_2 contentPadding = new t.n0_2(noPadding, noPadding, noPadding, noPadding);
            t.n0_2 defaultPadding = n0.m_2.a;
            // The send button reuses onSend and is enabled only when canSend holds.
            g1_2.b(onSend, buttonModifier, canSend, buttonShape, n0.m_2.a(MemoryScreensKt.accent, o1.z_2.d(4280555325L), composer, 12), null, null, contentPadding,
                    b1.p_2.d(1765884286, new StatusButtonContent(2, busy), composer), composer, 817889328, 352);
            // Closes the row node.
            composer.p(true);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
