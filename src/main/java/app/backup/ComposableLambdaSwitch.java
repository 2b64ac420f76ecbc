/*
 * Emits one of many fixed pieces of Compose UI from a single class. The int given to the
 * constructor picks a branch in c. That branch casts the three Object arguments to a scope, a
 * Composer and an int flag word. It then either emits a button label, a section title, an item
 * text or a loading indicator, or calls composition.R() instead. An instance keeps only its final
 * index, so nothing is shared between calls, and every branch returns kotlin.Unit.INSTANCE.
 */
package app.backup;

import n0.i2_2;

import q0.Composer;

import r5.f_2;

import s5.j_2;

import app.settings.MemoryScreensKt;

import t.t0_2;
import t.v0;

// 按 lambdaIndex 分派到各个可组合 lambda 的实现
public final class ComposableLambdaSwitch implements f_2 {
    /**
     * Set once and final, so an instance always takes the same branch. Values 0 to 28 have their
     * own case, and any other value, negative or 29 and up, goes to default.
     */
    public final int lambdaIndex;

    public ComposableLambdaSwitch(int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    /**
     * Each branch casts the arguments itself. A receiver of the wrong type for the chosen branch
     * throws ClassCastException, and a null changed throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object c(Object receiver, Object composer, Object changed) {
        // No case falls through, because each one ends in its own return; a new case needs its own
        // return too.
        switch (this.lambdaIndex) {
            // Button label for the service check, passed with 0L in the third argument where most
            // later buttons pass a MemoryScreensKt color.
            case 0: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                // Most branches use this test: (flags & 0x11) != 16 is false only when bit 0x10 is
                // set and bit 0x01 is clear. Flags 16 gives 16 and takes the R() path, while 17
                // gives 17 and 0 gives 0, and both of those emit the label.
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("已了解，检查服务",
                            null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 6, 0, 262142);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Listen-test label, with the same shape and arguments as case 0 except the text.
            // ComposableSingletons wraps these first two indexes.
            case 1: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("试听中文",
                            null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 6, 0, 262142);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // The only branch with a p.c_2 receiver and no j_2.e call, and the only one that
            // changes flags before testing them.
            case 2: {
                p.c_2 scope = (p.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                // When both bits of mask 6 are clear, the scope's result is folded in: 4 if
                // composition.f(scope) is true, otherwise 2. For example, flags 16 with f false
                // becomes 18.
                if ((flags & 6) == 0) {
                    flags |= composition.f(scope) ? 4 : 2;
                }
                // The mask here is 0x13, not 0x11, so bit 0x02 also counts. 18 & 0x13 = 18 takes
                // the R() path, while 20 (f true) gives 16 and emits.
                if (composition.O(flags & 1, (flags & 0x13) != 18)) {
                    t.m_2.a(o.m_2.d(v0.d(v0.c(t.c_2.l(h1.m_2.a, 0.0F, p.e_2.l, 1), 1.0F), p.e_2.k), scope.c, o1.z_2.b),
                            composition, 0);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // An item branch with no text; it passes 0 and the composer to MemoryLoadingIndicator.
            case 3: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    MemoryScreensKt.MemoryLoadingIndicator(0, composition);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Delete-cloud-file button in secondaryText. Cases 6 and 18 use the same color and the
            // same trailing integers 390, 0, 262138.
            case 4: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("删除云端文件",
                            null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Voice-call button. Only this case and case 17 fill the fourth argument with
            // a.a_2.E(15), and with it they pass 24966 and 262122 where the color-only buttons
            // pass 390 and 262138.
            case 5: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("语音通话",
                            null, MemoryScreensKt.accent, a.a_2.E(15), null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 24966, 0, 262122);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Cancel-reminder button, styled like case 4 and case 18.
            case 6: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("取消提醒",
                            null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Section heading for the shared backup and restore block; heading branches always
            // pass 6 as the last argument.
            case 7: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("账号共享备份与恢复",
                            composition, 6);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Long help paragraph shown as an item in secondaryText. The limits named inside the
            // text are display wording only, and nothing in this class reads or enforces them.
            case 8: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("Windows 和安卓共用同一份云端记忆与模型配置，上线时自动合并；云端自动加密保存历史快照，也可手动保存。保留 20 份共享历史，账号上限 128 MiB，删除后最多 30 天可找回。恢复后各设备在下次上线时采用共享版本，并先保存恢复前的副本；设备专属设置保留。",
                            null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Save-shared-backup button in accent. Cases 9 through 13 differ only in their label
            // text.
            case 9: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("保存共享备份",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // History-backups button in accent.
            case 10: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("历史备份",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // View-content button in accent.
            case 11: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("查看内容",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Restore-shared-version button in accent.
            case 12: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("恢复账号共享版本",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Confirm-resubmit button in accent.
            case 13: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("确认重新提交",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Section heading, built with the same SectionTitle call as cases 7, 15, 21, 23, 24
            // and 27.
            case 14: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("VIP 云端常驻",
                            composition, 6);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Heading for the memory source and correction section.
            case 15: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("记忆来源与纠正",
                            composition, 6);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Short correct button in accent.
            case 16: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("纠正",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Settings button. It is the second branch that passes a.a_2.E(15) and the
            // 24966/262122 pair, here in primaryText rather than accent.
            case 17: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("设置  ✦",
                            null, MemoryScreensKt.primaryText, a.a_2.E(15), null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 24966, 0, 262122);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Short delete button in secondaryText.
            case 18: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("删除",
                            null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Item hint about the phrase that keeps a turn out of long-term memory. It is only
            // shown text, and this class does not act on it.
            case 19: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("对话中写“不要记住：…”可让该轮不写入长期记忆。",
                            null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Export-diagnostics button in accent.
            case 20: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("导出脱敏诊断包",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Heading for the phone-side model section.
            case 21: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("手机端模型",
                            composition, 6);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // The only branch whose check passes "$this$Button" instead of "$this$TextButton". It
            // still casts the receiver to t0_2 and draws the label in primaryText.
            case 22: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$Button");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("保存模型设置",
                            null, MemoryScreensKt.primaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Heading for the desktop floating section.
            case 23: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("桌面悬浮",
                            composition, 6);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Heading for the sound and conversation section, written on one line but the same
            // call shape as the other headings.
            case 24: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("声音与对话", composition, 6);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // VIP activation button in accent.
            case 25: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("激活 VIP",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Plain listen button in accent, separate from the unstyled listen-test label in case
            // 1.
            case 26: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("试听",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Heading for the semantic search and fallback recognition section.
            case 27: {
                v.c_2 scope = (v.c_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$item");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("语义检索与备用识别",
                            composition, 6);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Chinese recognition test button in accent.
            case 28: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("中文识别测试",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Handles index 29 and every value outside 0 to 28, so a mistyped index still shows
            // the save-service-settings label, as long as the receiver is a t0_2.
            default: {
                t0_2 scope = (t0_2) receiver;
                Composer composition = (Composer) composer;
                int flags = (Integer) changed;
                j_2.e(scope, "$this$TextButton");
                if (composition.O(flags & 1, (flags & 0x11) != 16)) {
                    i2_2.b("保存服务设置",
                            null, MemoryScreensKt.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composition, 390, 0, 262138);
                } else {
                    composition.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
