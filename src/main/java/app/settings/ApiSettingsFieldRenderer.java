/*
 * Renders one input row of a settings and feedback screen. The row is picked by the index fixed at
 * construction, and its text comes from one shared q0.u0_2 state. The single entry point c takes
 * an item scope, a q0.Composer and an integer of change bits, and each case follows the same
 * shape. It tests the bits through composer.O, reads the state's String value, gets or makes a
 * StateUpdater over the same state, then passes the value and that object to a field builder from
 * MemoryScreensKt. Index 11 only displays the value, and index 12 builds a styled text field
 * through d2.a directly.
 */
package app.settings;

import app.coroutine.StateUpdater;
import n0.d2;
import n0.i2_2;
import n0.y1_2;

// Lazy list item content; index selects which settings field is rendered for the shared state.
public final class ApiSettingsFieldRenderer implements r5.f_2 {
    /**
     * Selects the switch case in c. It is final, so an instance always renders the same row, and
     * any value below 0 or above 14 reaches the default branch.
     */
    public final int index;
    /**
     * The only state every branch reads. It is read through getValue and cast to String, so it
     * must hold a String or null, or the cast throws ClassCastException.
     */
    public final q0.u0_2 valueState;

    /**
     * Arguments come as state then index, the reverse of the field order, so callers must pass
     * them in this order.
     */
    public ApiSettingsFieldRenderer(q0.u0_2 state, int i) {
        this.index = i;
        this.valueState = state;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Sentinel that each case compares by reference with the result of composer.L(). Only on a
        // match is a new StateUpdater made and handed to composer.g0.
        q0.Empty empty = q0.ComposerCompanion.Empty;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        q0.u0_2 state = this.valueState;
        // Each case casts its own locals, so no case depends on another having run.
        switch (this.index) {
            case 0: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                // The scope is checked here under the name $this$item and is not used again in
                // this case; the same holds in every case.
                s5.j_2.e(scope, "$this$item");
                // The building branch runs only when composer.O returns true. Its second argument
                // is false only when bit 4 of changed is set and bit 0 is clear. For example,
                // changed 16 gives 16 & 0x11 = 16, which is false; 17 gives 17 and 0 gives 0, both
                // true. When it is false, composer.R is called and nothing is built.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    // The only test here is against Empty, so unlike case 1 the state object
                    // itself plays no part in deciding whether to build a new StateUpdater.
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // The fourth argument true appears in cases 0, 6, 7, 10 and default. Each of
                    // those also passes 3504 and 0, while the false cases pass 432 or 384 with 8.
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "旧版备份密码（仅查看旧版加密备份时需要）", true, composer, 3504, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    // Only this case asks composer.f about the state. A true answer builds a fresh
                    // StateUpdater even when L returned an earlier one.
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.L();
                    if (stateChanged || remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // Passes 384 where the other cases with a false fourth argument pass 432; both
                    // use 8 as the last argument.
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "同步账号", false, composer, 384, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Cases 2, 3, 4, 5, 8 and 9 are the same apart from the label string, each passing
            // false, 432 and 8.
            case 2: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // The label asks for an HTTPS base address, and the text still goes to the
                    // builder exactly as held in the state.
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "API Base（HTTPS）", false, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "模型名称", false, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // The label says this address may be left empty. An empty string is passed
                    // through like any other value.
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "Embedding API Base（HTTPS，可留空）", false, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "Embedding 模型", false, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // The label says a blank key leaves the old one unchanged. This case passes
                    // the text on as is, blank included, with the fourth argument true.
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "Embedding Key（留空不修改）", true, composer, 3504, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // Same call shape as cases 0, 6, 10 and default: fourth argument true with
                    // 3504 and 0.
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "同步密码", true, composer, 3504, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "备用识别 API Base（HTTPS）", false, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "备用识别模型", false, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "备用识别 Key（留空不修改）", true, composer, 3504, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Display-only row. The label prefix and the current value go through
                    // a1.c_2.k, and the result goes to i2_2.b with MemoryScreensKt.primaryText,
                    // a.a_2.E(13) and a semibold weight. No StateUpdater is made in this case.
                    i2_2.b(a1.c_2.k("正在编辑：", (String) state.getValue()), null, MemoryScreensKt.primaryText, a.a_2.E(13), w2.FontWeight.SemiBold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    r5.c_2 onValueChange = (r5.c_2) remembered;
                    // Modifier chain starting from h1.m_2.a, passed through t.v0.c with 1.0F,
                    // t.v0.d with 220, and l1.h_2.b with z.e_2.a(20), applied in that nesting
                    // order.
                    h1.p_2 modifier = l1.h_2.b(t.v0.d(t.v0.c(h1.m_2.a, 1.0F), 220), z.e_2.a(20));
                    y1_2 defaults = y1_2.a;
                    // This and the next variable come from the same literal, so both hold equal
                    // colour values.
                    long containerColor = o1.z_2.d(4280293937L);
                    long unfocusedContainerColor = o1.z_2.d(4280293937L);
                    long borderColor = MemoryScreensKt.accentCyan;
                    // Built from o1.t_2.c with the factor 0.12F and passed as the seventh argument
                    // of y1_2.c.
                    long faintColor = o1.t_2.b(0.12F, o1.t_2.c);
                    long textColor;
                    // textColor is assigned inside the argument list. Java evaluates arguments
                    // left to right, so the assignment runs before the second argument reads it,
                    // and the first two arguments both get MemoryScreensKt.primaryText.
                    d2.a(value, onValueChange, modifier, false, null, null, null, null, null, null, false, 0, 0, null,
                            y1_2.c(textColor = MemoryScreensKt.primaryText, textColor, containerColor, unfocusedContainerColor, 0L, borderColor, faintColor, 0L, composer, 2147477452), composer, 48, 0,
                            4194296);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // Multiline field for an improvement request. MultilineInputField takes no
                    // true/false argument and gets 432, the same as case 14.
                    MemoryScreensKt.MultilineInputField(value, (r5.c_2) remembered, "你希望桌宠增加或改进什么？", composer, 432);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // Same shape as case 13 with a different prompt, asking what happened and what
                    // was expected.
                    MemoryScreensKt.MultilineInputField(value, (r5.c_2) remembered, "描述发生了什么、你原本期待什么…", composer, 432);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Reached for index 15 and for every other value outside 0 to 14, negatives included.
            // It renders a one-time activation code field.
            default: {
                v.c_2 scope = (v.c_2) obj;
                q0.Composer composer = (q0.Composer) obj2;
                int changed = (Integer) obj3;
                s5.j_2.e(scope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateUpdater(state);
                        composer.g0(remembered);
                    }
                    // Uses the same argument pattern as the other cases with a true fourth
                    // argument: 3504 and 0.
                    MemoryScreensKt.SettingsTextField(value, (r5.c_2) remembered, "管理员提供的一次性激活码", true, composer, 3504, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
