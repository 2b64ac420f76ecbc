/*
 * Builds the text for many small parts of a settings screen through one three-argument function
 * whose integer slot is fixed at construction. invoke switches on that slot to pick one of thirty
 * branches, and each branch produces one fixed piece of Chinese text. Each branch casts its
 * arguments to a receiver (t0_2 or c_2), a Composer and an int flag word, and checks that the
 * receiver is not null. It then either emits the text through i2_2.b or
 * MemoryScreensKt.SectionTitle, or calls the composer's R when the flag test fails. The instance
 * holds no state besides the slot, and every path returns Unit.INSTANCE.
 */
package app.settings;

import a.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import n0.i2_2;
import q0.Composer;
import t.t0_2;
import app.ui.input.c_2;
import w2.FontWeight;

/**
 * One class serves every slot; a caller builds one instance per slot, and the slot number alone
 * decides which text is produced.
 */
public final class SettingsSlotContent implements Function3 {
    /**
     * Values 0 through 28 match a case; any other value, negative or above 28, falls through to
     * the default branch and yields the cancel label.
     */
    public final int slot;

    /**
     * The constructor accepts any int without checking it, so an out-of-range slot is only noticed
     * by the text it shows.
     */
    public SettingsSlotContent(int slot) {
        this.slot = slot;
    }

    /**
     * Argument a must be the receiver type of the chosen branch, b a Composer and c a boxed
     * Integer. A wrong type throws ClassCastException at the cast, a null c throws
     * NullPointerException when unboxed, and a null a makes checkNotNullParameter throw.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Each slot renders the label of a different settings button or list item.
        switch (slot) {
            // Slot 0 is the label "Check voice services", passed with MemoryScreensKt.accentCyan
            // as the third argument.
            case 0:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The test passes it & 1 and whether (it & 0x11) differs from 16. For it = 16 this
                // gives 0 and false, for it = 17 it gives 1 and true, and for it = 0 it gives 0
                // and true. Every branch uses this same test.
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("检查语音服务", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    // Reached when O returns false; the branch then emits no text but still
                    // returns Unit.INSTANCE like the other path.
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 1 is the header "Computer tasks". Header and description branches take a c_2
            // receiver, checked under the name $this$item, instead of t0_2.
            case 1:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    // Section headers go through MemoryScreensKt.SectionTitle rather than i2_2.b, so
                    // their styling is defined in one place for all headers.
                    MemoryScreensKt.SectionTitle("电脑任务", $composer, 6);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 2 is the label "Create task", in accentCyan like most TextButton labels.
            case 2:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("创建任务", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 3 is "Cancel task". Unlike the task buttons around it, it uses
            // MemoryScreensKt.secondaryText, the same color as the default cancel label.
            case 3:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("取消任务", null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 4 is the label "Refresh status and tasks".
            case 4:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("刷新状态与任务", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 5 is the label "Approve computer execution / continue"; the slash is part of
            // the literal text.
            case 5:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("批准电脑执行 / 继续", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 6 is the header "Memory center". It goes through SectionTitle with the same
            // trailing 6 as the other headers in slots 1, 17, 22 and 24.
            case 6:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("记忆中心", $composer, 6);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 7 is the description under the memory center header. It lists the memory
            // features and says that raw text is the source of truth and the local index can be
            // rebuilt at any time.
            case 7:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    // Unlike the plain labels, this call passes a_2.E(12) as the fourth argument
                    // and a_2.E(17) as the eighth, with trailing ints 24966, 48 and 260074 instead
                    // of 390, 0 and 262138. Slots 16 and 20 follow the same pattern with 11 and
                    // 16.
                    i2_2.b("已接入可信来源与置信度、重要经历队列、开放事项、连续人格、情绪需求决策、每日经历与组合召回。原始文字是事实源，本地索引可随时重建。", null, MemoryScreensKt.secondaryText, a_2.E(12), null, null, 0L, a_2.E(17), 0, false, 0, 0, null, $composer, 24966, 48, 260074);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 8 is the short label "View".
            case 8:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("查看", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 9 shows the single symbol ◉ rather than words. It passes only one a_2.E value,
            // 20, in the fourth position, so its trailing ints are 24966, 0 and 262122.
            case 9:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("◉", null, MemoryScreensKt.accentCyan, a_2.E(20), null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 10 is the only branch whose receiver is checked as $this$Button, and its text
            // is "Save securely". It passes 0L where the other branches pass a MemoryScreensKt
            // color, with trailing ints 6, 0 and 262142.
            case 10:
                {
                t0_2 Button = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("安全保存", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 11 is "Collapse" in secondaryText.
            case 11:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("收起", null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slots 12 to 14 are OutlinedButton labels in MemoryScreensKt.primaryText; this one
            // reads "Back up".
            case 12:
                {
                t0_2 OutlinedButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("备份", null, MemoryScreensKt.primaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 13 reads "Import", with the same arguments as slot 12 apart from the text.
            case 13:
                {
                t0_2 OutlinedButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("导入", null, MemoryScreensKt.primaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 14 reads "Rebuild recall", the last of the three primaryText outlined buttons.
            case 14:
                {
                t0_2 OutlinedButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("重建召回", null, MemoryScreensKt.primaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 15 is the description of a cloud option. It says that saved model settings are
            // used when the option is on and credentials are encrypted and stored in the cloud. It
            // adds that notifications arrive while the device is online and reminders missed while
            // offline arrive after it reconnects.
            case 15:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    // Only the fourth argument, a_2.E(12), is set here, as in slot 9, so the
                    // trailing ints match slot 9 and not slot 7.
                    i2_2.b("开启时使用已保存的模型配置，凭据会加密保存到云端。设备在线时接收通知，离线期间的提醒会在上线后补收。", null, MemoryScreensKt.secondaryText, a_2.E(12), null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262122);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 16 is a note about how the API key is kept on the device and how synced data is
            // encrypted with a key derived from the account password. It uses a_2.E(11) and
            // a_2.E(16), one less than slot 7's 12 and 17.
            case 16:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("安全说明：API Key 在本机由 Android Keystore 保护；登录同一账号后，会用账号密码派生密钥进行 AES-256-GCM 端到端加密，服务器只保存密文。", null, MemoryScreensKt.secondaryText, a_2.E(11), null, null, 0L, a_2.E(16), 0, false, 0, 0, null, $composer, 24966, 48, 260074);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 17 is the header "Feedback and suggestions".
            case 17:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("反馈与建议", $composer, 6);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 18, "Make a suggestion", and slot 19, "Report a problem", are item rows rather
            // than buttons. Their arguments are identical apart from the text.
            case 18:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    // Feedback entries also pass a font weight (FontWeight.SemiBold) together with size 14. This
                    // changes the trailing ints to 1597830 and 262058.
                    i2_2.b("提出建议", null, MemoryScreensKt.primaryText, a_2.E(14), FontWeight.SemiBold, null, 0L, 0L, 0, false, 0, 0, null, $composer, 1597830, 0, 262058);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            case 19:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("问题上报", null, MemoryScreensKt.primaryText, a_2.E(14), FontWeight.SemiBold, null, 0L, 0L, 0, false, 0, 0, null, $composer, 1597830, 0, 262058);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 20 is a note that problem diagnostics include the app version, the Android and
            // device model, and memory file names and sizes, but not the API key or chat text.
            case 20:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("问题诊断仅包含应用版本、Android/设备型号和记忆文件名及大小，不包含 API Key 或聊天正文。", null, MemoryScreensKt.secondaryText, a_2.E(11), null, null, 0L, a_2.E(16), 0, false, 0, 0, null, $composer, 24966, 48, 260074);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 21 is the acknowledgement label "Got it".
            case 21:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("知道了", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 22 is the header "App update".
            case 22:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("应用更新", $composer, 6);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 23 is the label "Done", in accentCyan.
            case 23:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("完成", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 24 is the header "Cloud memory".
            case 24:
                {
                c_2 item = (c_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    MemoryScreensKt.SectionTitle("云端记忆", $composer, 6);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 25 is "Sync now".
            case 25:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("立即同步", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 26 is "Approve one by one".
            case 26:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("逐条审批", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 27 is "Sign out of sync account". It is an OutlinedButton like slots 12 to 14
            // but uses secondaryText instead of primaryText.
            case 27:
                {
                t0_2 OutlinedButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("退出同步账号", null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Slot 28, "Open by default", is the highest slot with its own case.
            case 28:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("默认开放", null, MemoryScreensKt.accentCyan, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
            // Any slot outside 0 to 28 lands here and shows "Cancel" in secondaryText instead of
            // throwing.
            default:
                {
                t0_2 TextButton = (t0_2) a;
                Composer $composer = (Composer) b;
                int it = (Integer) c;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ($composer.O(it & 1, (it & 0x11) != 16)) {
                    i2_2.b("取消", null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;
                }
        }
    }
}
