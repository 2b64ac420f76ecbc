/*
 * Composable text slots that pick one of four labels by kind from a captured State. Kind 0 shows a
 * cloud-toggle label, kinds 1 and 2 show a busy or idle button label from a Boolean, and every
 * other kind shows a VIP and execution-location summary from CloudUiState. Each branch reads the
 * state during composition, so the text follows state changes. p1 is never read, p2 is the
 * composer and p3 the changed flags.
 */
package app.settings;

import a1.OutOfBoundsMessages;
import app.account.CloudUiState;
import kotlin.Unit;
import java.text.DateFormat;
import java.util.Date;
import n0.TextKt;
import o1.ColorFactory;
import q0.Composer;
import q0.State;
import r5.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemContent implements Function3 {
    public final int kind;
    /**
     * Holds a CloudUiState for kind 0 and the default kind, and a Boolean for kinds 1 and 2; a
     * kind paired with the wrong state type fails with ClassCastException.
     */
    public final State stateValue;

    public SettingsItemContent(State stateValue, int kind) {
        this.kind = kind;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                var composer = (Composer) p2;
                int i2 = (Integer) p3;
                // The second argument is false only when i2 & 0x11 equals 16, so i2 = 16 gives
                // false while 0 or 17 gives true; every branch uses the same test.
                if (composer.shouldExecute(i2 & 1, (i2 & 0x11) != 16)) {
                    // A mode equal to "cloud" offers moving back to local execution; any other
                    // mode, null included, offers turning on cloud residence.
                    TextKt.text(
                        Intrinsics.areEqual(((CloudUiState) this.stateValue.getValue()).mode, "cloud")
                            ? "转回本地执行"
                            : "开启云端常驻",
                        null,
                        MemoryScreensKt.accentCyan,
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        262138
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                var composer = (Composer) p2;
                int i2 = (Integer) p3;
                if (composer.shouldExecute(i2 & 1, (i2 & 0x11) != 16)) {
                    // True shows the sending label, and false shows the label for submitting a
                    // suggestion.
                    TextKt.text(
                        ((Boolean) this.stateValue.getValue()).booleanValue() ? "发送中…" : "提交建议",
                        null,
                        ColorFactory.color(4280555325L),
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        262138
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                var composer = (Composer) p2;
                int i2 = (Integer) p3;
                if (composer.shouldExecute(i2 & 1, (i2 & 0x11) != 16)) {
                    // True shows the reporting label, and false shows the label for reporting a
                    // problem with device diagnostics.
                    TextKt.text(
                        ((Boolean) this.stateValue.getValue()).booleanValue() ? "上报中…" : "上报问题并附带设备诊断",
                        null,
                        MemoryScreensKt.accentCyan,
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        262138
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Summary slot for every kind other than 0, 1 and 2.
            default: {
                var composer = (Composer) p2;
                int i2 = (Integer) p3;
                if (composer.shouldExecute(i2 & 1, (i2 & 0x11) != 16)) {
                    State stateValue = this.stateValue;
                    // expiresAt is used as epoch milliseconds and formatted with the default
                    // locale's date-time style. A value of 0 or below gives an empty date, so an
                    // active VIP without an expiry shows the validity prefix with nothing after
                    // it.
                    String dateText = ((CloudUiState) stateValue.getValue()).expiresAt > 0L
                        ? DateFormat.getDateTimeInstance().format(new Date(((CloudUiState) stateValue.getValue()).expiresAt))
                        : "";
                    // An inactive VIP shows the not-yet-activated text and ignores the date.
                    String text2 = ((CloudUiState) stateValue.getValue()).vipActive
                        ? OutOfBoundsMessages.concat("VIP 有效至 ", dateText)
                        : "尚未激活 VIP";
                    String mode = ((CloudUiState) stateValue.getValue()).mode;
                    // "cloud" and "local" each have their own text; any other mode, null included,
                    // asks the user to go online and refresh.
                    String modeCopy = Intrinsics.areEqual(mode, "cloud")
                        ? "桌宠在云端常驻，关闭设备后仍能执行任务与提醒"
                        : Intrinsics.areEqual(mode, "local")
                            ? "桌宠在当前设备执行"
                            : "执行位置待确认，请联网刷新";
                    // Both lines go into a single Text, split by a newline.
                    TextKt.text(
                        text2 + "\n" + modeCopy,
                        null,
                        MemoryScreensKt.secondaryText,
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        262138
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
