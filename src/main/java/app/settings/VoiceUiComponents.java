/*
 * Builds Compose UI pieces for the settings and voice screens. A static table of b1.j_2 holders is
 * built once at class load. A Markdown renderer with LaTeX support first rewrites math delimiters
 * in the text. The other two functions show a pet sheet and the voice-call controls. All three
 * functions that take a Composer follow the same order: open a group with a fixed key, test the
 * $dirty bits, reuse objects cached in slots unless a change check or the Empty marker forces a
 * rebuild, and finally give the result of r a lambda or object that calls the same function again.
 */
package app.settings;

import app.backup2.BackupRestoreCoroutine;
import app.backup.ComposableLambdaSwitch;
import app.coroutine.ApiClient;
import app.coroutine.ConfigHelper;
import app.coroutine.MarkdownCallback;
import app.voice.VoiceCallState;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.regex.Pattern;

import io.noties.markwon.ext.latex.JLatexMathPlugin;
import io.noties.markwon.ext.latex.JLatexMathTheme;

/**
 * Holds only static members, so it is never instantiated. Every holder field is final and is
 * assigned exactly once, in the static block below.
 */
public abstract class VoiceUiComponents {
    public static final b1.j_2 loadingFooter;
    public static final b1.j_2 voiceCallLabel;
    public static final b1.j_2 settingsLabel;
    public static final b1.j_2 auxLambda0;
    public static final b1.j_2 dotButtonLabel;
    public static final b1.j_2 gotItLabel;
    public static final b1.j_2 doneLabel;
    public static final b1.j_2 cloudMemoryTitle;
    public static final b1.j_2 syncNowLabel;
    public static final b1.j_2 signOutSyncLabel;
    public static final b1.j_2 vipCloudTitle;
    public static final b1.j_2 activateVipLabel;
    public static final b1.j_2 refreshStatusLabel;
    public static final b1.j_2 cloudResidentNote;
    public static final b1.j_2 reviewEachLabel;
    public static final b1.j_2 openByDefaultLabel;
    public static final b1.j_2 cancelLabel;
    public static final b1.j_2 extraLambda0;
    public static final b1.j_2 extraLambda1;
    public static final b1.j_2 deleteContent;
    public static final b1.j_2 cancelReminderLabel;
    public static final b1.j_2 sharedBackupTitle;
    public static final b1.j_2 sharedBackupNote;
    public static final b1.j_2 saveSharedBackupLabel;
    public static final b1.j_2 backupHistoryLabel;
    public static final b1.j_2 openContent;
    public static final b1.j_2 restoreContent;
    public static final b1.j_2 resubmitLabel;
    public static final b1.j_2 memorySourcesTitle;
    public static final b1.j_2 correctLabel;
    public static final b1.j_2 deleteLabel;
    public static final b1.j_2 noMemoryHint;
    public static final b1.j_2 exportDiagnosticsLabel;
    public static final b1.j_2 phoneModelTitle;
    public static final b1.j_2 saveModelSettingsLabel;
    public static final b1.j_2 desktopOverlayTitle;
    public static final b1.j_2 voiceAndChatTitle;
    public static final b1.j_2 previewVoiceLabel;
    public static final b1.j_2 semanticSearchTitle;
    public static final b1.j_2 recognitionTestLabel;
    public static final b1.j_2 saveServiceSettingsLabel;
    public static final b1.j_2 checkVoiceServicesLabel;
    public static final b1.j_2 pcTasksTitle;
    public static final b1.j_2 auxLambda1;
    public static final b1.j_2 createTaskLabel;
    public static final b1.j_2 cancelTaskLabel;
    public static final b1.j_2 approveTaskLabel;
    public static final b1.j_2 memoryCenterTitle;
    public static final b1.j_2 memoryCenterNote;
    public static final b1.j_2 viewLabel;
    public static final b1.j_2 secureSaveLabel;
    public static final b1.j_2 collapseLabel;
    public static final b1.j_2 backupLabel;
    public static final b1.j_2 importLabel;
    public static final b1.j_2 rebuildRecallLabel;
    public static final b1.j_2 apiKeySecurityNote;
    public static final b1.j_2 feedbackTitle;
    public static final b1.j_2 suggestionHeading;
    public static final b1.j_2 problemReportHeading;
    public static final b1.j_2 diagnosticsNote;
    public static final b1.j_2 appUpdateTitle;
    public static final b1.j_2 extraLambda2;
    public static final b1.j_2 extraLambda3;
    public static final b1.j_2 extraLambda4;
    public static final b1.j_2 extraLambda5;

    static {
        // Each holder gets an int key, the flag false (the same for every field here) and one
        // lambda object. Each lambda object is a class plus an integer, and no two fields share
        // the same pair: SettingsSlotContent uses 0 to 29, ComposableLambdaSwitch uses 3 to 29,
        // AuxLambdas uses 0 and 1, and ExtraLambdas uses 0 to 5.
        loadingFooter = new b1.j_2(-1771672522, false, new ComposableLambdaSwitch(3));
        voiceCallLabel = new b1.j_2(-1318868714, false, new ComposableLambdaSwitch(5));
        settingsLabel = new b1.j_2(862415821, false, new ComposableLambdaSwitch(17));
        auxLambda0 = new b1.j_2(-779494765, false, new AuxLambdas(0));
        dotButtonLabel = new b1.j_2(2084153745, false, new SettingsSlotContent(9));
        gotItLabel = new b1.j_2(761620256, false, new SettingsSlotContent(21));
        doneLabel = new b1.j_2(942518593, false, new SettingsSlotContent(23));
        cloudMemoryTitle = new b1.j_2(637944023, false, new SettingsSlotContent(24));
        syncNowLabel = new b1.j_2(1675958650, false, new SettingsSlotContent(25));
        signOutSyncLabel = new b1.j_2(-1890191251, false, new SettingsSlotContent(27));
        vipCloudTitle = new b1.j_2(1172693042, false, new ComposableLambdaSwitch(14));
        activateVipLabel = new b1.j_2(1885870028, false, new ComposableLambdaSwitch(25));
        refreshStatusLabel = new b1.j_2(1762094531, false, new SettingsSlotContent(4));
        cloudResidentNote = new b1.j_2(1398163917, false, new SettingsSlotContent(15));
        reviewEachLabel = new b1.j_2(43120781, false, new SettingsSlotContent(26));
        openByDefaultLabel = new b1.j_2(-80654716, false, new SettingsSlotContent(28));
        cancelLabel = new b1.j_2(-1731030022, false, new SettingsSlotContent(29));
        extraLambda0 = new b1.j_2(1474963875, false, new ExtraLambdas(0));
        extraLambda1 = new b1.j_2(1586322284, false, new ExtraLambdas(1));
        deleteContent = new b1.j_2(1858918421, false, new ComposableLambdaSwitch(4));
        cancelReminderLabel = new b1.j_2(-597517999, false, new ComposableLambdaSwitch(6));
        sharedBackupTitle = new b1.j_2(88180653, false, new ComposableLambdaSwitch(7));
        sharedBackupNote = new b1.j_2(-1754568594, false, new ComposableLambdaSwitch(8));
        saveSharedBackupLabel = new b1.j_2(1262058385, false, new ComposableLambdaSwitch(9));
        backupHistoryLabel = new b1.j_2(1138282888, false, new ComposableLambdaSwitch(10));
        openContent = new b1.j_2(194456372, false, new ComposableLambdaSwitch(11));
        restoreContent = new b1.j_2(-1532783735, false, new ComposableLambdaSwitch(12));
        resubmitLabel = new b1.j_2(-715065850, false, new ComposableLambdaSwitch(13));
        memorySourcesTitle = new b1.j_2(997358360, false, new ComposableLambdaSwitch(15));
        correctLabel = new b1.j_2(1376192089, false, new ComposableLambdaSwitch(16));
        deleteLabel = new b1.j_2(1648788226, false, new ComposableLambdaSwitch(18));
        noMemoryHint = new b1.j_2(1356772697, false, new ComposableLambdaSwitch(19));
        exportDiagnosticsLabel = new b1.j_2(-1775562217, false, new ComposableLambdaSwitch(20));
        phoneModelTitle = new b1.j_2(2075601371, false, new ComposableLambdaSwitch(21));
        saveModelSettingsLabel = new b1.j_2(-1472319793, false, new ComposableLambdaSwitch(22));
        desktopOverlayTitle = new b1.j_2(74693273, false, new ComposableLambdaSwitch(23));
        voiceAndChatTitle = new b1.j_2(793521947, false, new ComposableLambdaSwitch(24));
        previewVoiceLabel = new b1.j_2(-1564849790, false, new ComposableLambdaSwitch(26));
        semanticSearchTitle = new b1.j_2(1512350621, false, new ComposableLambdaSwitch(27));
        recognitionTestLabel = new b1.j_2(2079963588, false, new ComposableLambdaSwitch(28));
        saveServiceSettingsLabel = new b1.j_2(-1819579875, false, new ComposableLambdaSwitch(29));
        checkVoiceServicesLabel = new b1.j_2(-1938126778, false, new SettingsSlotContent(0));
        pcTasksTitle = new b1.j_2(-590121157, false, new SettingsSlotContent(1));
        auxLambda1 = new b1.j_2(-1351288030, false, new AuxLambdas(1));
        createTaskLabel = new b1.j_2(-1100751201, false, new SettingsSlotContent(2));
        cancelTaskLabel = new b1.j_2(1521564718, false, new SettingsSlotContent(3));
        approveTaskLabel = new b1.j_2(804739403, false, new SettingsSlotContent(5));
        memoryCenterTitle = new b1.j_2(128707517, false, new SettingsSlotContent(6));
        memoryCenterNote = new b1.j_2(488121854, false, new SettingsSlotContent(7));
        viewLabel = new b1.j_2(1287343072, false, new SettingsSlotContent(8));
        secureSaveLabel = new b1.j_2(1681007871, false, new SettingsSlotContent(10));
        collapseLabel = new b1.j_2(-206933684, false, new SettingsSlotContent(11));
        backupLabel = new b1.j_2(-1957507543, false, new SettingsSlotContent(12));
        importLabel = new b1.j_2(-375390766, false, new SettingsSlotContent(13));
        rebuildRecallLabel = new b1.j_2(-1679339471, false, new SettingsSlotContent(14));
        apiKeySecurityNote = new b1.j_2(1206950528, false, new SettingsSlotContent(16));
        feedbackTitle = new b1.j_2(1566364865, false, new SettingsSlotContent(17));
        suggestionHeading = new b1.j_2(883545687, false, new SettingsSlotContent(18));
        problemReportHeading = new b1.j_2(1961788698, false, new SettingsSlotContent(19));
        diagnosticsNote = new b1.j_2(-1254935587, false, new SettingsSlotContent(20));
        appUpdateTitle = new b1.j_2(-895521250, false, new SettingsSlotContent(22));
        extraLambda2 = new b1.j_2(-1419952570, false, new ExtraLambdas(2));
        extraLambda3 = new b1.j_2(1498043212, false, new ExtraLambdas(3));
        extraLambda4 = new b1.j_2(-1349035613, false, new ExtraLambdas(4));
        extraLambda5 = new b1.j_2(349197856, false, new ExtraLambdas(5));
    }

    // The labels above under the names the item composables read them by.
    public static final b1.j_2 activeTaskButtonContent = cancelTaskLabel;
    public static final b1.j_2 stoppedTaskButtonContent = resubmitLabel;
    public static final b1.j_2 scheduledTaskButtonContent = cancelReminderLabel;
    public static final b1.j_2 petScreenButtonContent = doneLabel;
    /**
     * Unlike the block above, this holder and the next are built inline with the small keys 1 and
     * 2.
     */
    public static final b1.j_2 taskPromptPlaceholder = new b1.j_2(1, false, new PromptTextItem(1));
    public static final b1.j_2 submitContent = new b1.j_2(2, false, new StatusButtonContent(0, false));

    // Normalizes math delimiters (\[ \], \( \), $ and $$) to the $$ form used by the math plugin,
    // copying indented and fenced code blocks through unchanged.
    private static String normalizeMathDelimiters(String input) {
        // The text is scanned once, left to right, with i as the cursor. Each branch below either
        // copies a span unchanged or writes a rewritten one, then moves i past what it consumed.
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            char c = input.charAt(i);
            // The indented-line test applies only at the start of a line, that is when i is 0 or
            // the previous character is a newline.
            if (i == 0 || input.charAt(i - 1) == '\n') {
                if (a6.q_2.c0(input, "    ", i, false) || c == '\t') {
                    // A negative lineEnd is treated as "no newline after i", so the rest of the
                    // input is copied. Otherwise the copy includes the newline itself, and i lands
                    // at the start of the next line.
                    int lineEnd = a6.j_2.n0('\n', i, 4, input);
                    int e = lineEnd < 0 ? input.length() : lineEnd + 1;
                    String substring = input.substring(i, e);
                    s5.j_2.d(substring, "substring(...)");
                    out.append(substring);
                    i = e;
                    continue;
                }
            }
            // Any single backtick opens a fence, but a tilde opens one only when three tildes
            // match at i.
            if (c == '`' || (c == '~' && a6.q_2.c0(input, "~~~", i, false))) {
                // The string from i0 is cut back to its leading run of the fence character. Its
                // length fl2 then sets how long the closing run must be.
                String fence = a6.j_2.i0(input, i);
                int fl = fence.length();
                for (int j = 0; j < fl; j++) {
                    if (fence.charAt(j) != c) {
                        fence = fence.substring(0, j);
                        s5.j_2.d(fence, "substring(...)");
                        break;
                    }
                }
                int fl2 = fence.length();
                // The search for the closing run starts after the opening run, so the opening run
                // cannot match itself.
                int close = a6.j_2.o0(input, a6.q_2.Z(String.valueOf(c), fl2), i + fl2, 4);
                // With no closing fence, the remaining text is copied verbatim and the scan stops,
                // so no math rewriting happens after an unclosed fence.
                if (close < 0) {
                    String substring2 = input.substring(i);
                    s5.j_2.d(substring2, "substring(...)");
                    out.append(substring2);
                    break;
                }
                // end points just past the closing run, so the whole fenced block, both runs
                // included, is copied as it stands.
                int end = close + fl2;
                String substring3 = input.substring(i, end);
                s5.j_2.d(substring3, "substring(...)");
                out.append(substring3);
                i = end;
            } else if (c == '\\') {
                // Backslash-bracket starts display math, and backslash-paren starts inline math.
                // Without a matching closer, the backslash is handled as an ordinary escape below.
                boolean display = a6.q_2.c0(input, "\\[", i, false);
                boolean inline = a6.q_2.c0(input, "\\(", i, false);
                if (display || inline) {
                    int from = i + 2;
                    String closeToken = display ? "\\]" : "\\)";
                    int close2 = a6.j_2.o0(input, closeToken, from, 4);
                    if (close2 >= 0) {
                        String substring4 = input.substring(from, close2);
                        s5.j_2.d(substring4, "substring(...)");
                        if (display) {
                            // Display math is put on its own lines between $$ markers, with blank
                            // lines around it. For example, "\[x\]" becomes "\n\n$$\nx\n$$\n\n",
                            // while "\(x\)" becomes "$$x$$".
                            out.append("\n\n$$\n");
                            out.append(substring4);
                            out.append("\n$$\n\n");
                        } else {
                            out.append("$$");
                            out.append(substring4);
                            out.append("$$");
                        }
                        // Both closing tokens are two characters long, so close2 + 2 steps past
                        // the closer.
                        i = close2 + 2;
                        continue;
                    }
                }
                // A backslash escapes the following character, which is copied along with it.
                out.append(c);
                // Because the escaped character is consumed here, a sequence such as "\$" never
                // reaches the dollar branch and is not read as math.
                if (i + 1 < input.length()) {
                    i += 2;
                    out.append(input.charAt(i - 1));
                } else {
                    i++;
                }
            } else if (c != '$') {
                out.append(c);
                i++;
            } else {
                // Two dollars at i select the $$ delimiter; otherwise a single $ is used. The
                // closing delimiter is searched for after the opening one.
                boolean display2 = a6.q_2.c0(input, "$$", i, false);
                String delim = display2 ? "$$" : "$";
                int close3 = a6.j_2.o0(input, delim, i + delim.length(), 4);
                // A closing delimiter preceded by a backslash is skipped, and the search continues
                // after it. The loop ends at the first unescaped match or when none is left.
                while (close3 >= 0) {
                    if (close3 <= 0 || input.charAt(close3 - 1) != '\\') {
                        break;
                    }
                    close3 = a6.j_2.o0(input, delim, close3 + delim.length(), 4);
                }
                if (close3 < 0) {
                    out.append(c);
                    i++;
                } else {
                    // substring5 is the text strictly between the opening and closing delimiters.
                    String substring5 = input.substring(i + delim.length(), close3);
                    s5.j_2.d(substring5, "substring(...)");
                    // $$ math is always converted. Single-$ math is converted only when it passes
                    // every listed test, including no newline and the digit rule. Under the digit
                    // rule, "$5 to $10" stays as it is: the content "5 to " starts with a digit
                    // and '1' follows the closing $, so only the first '$' is copied.
                    if (display2 || (!a6.j_2.q0(substring5) && !c8.d1_2.z(substring5.charAt(0)) && !c8.d1_2.z(a6.j_2.r0(substring5)) && !a6.j_2.g0(substring5, '\n') && !(Character.isDigit(substring5.charAt(0)) && close3 + 1 < input.length() && Character.isDigit(input.charAt(close3 + 1))))) {
                        if (display2) {
                            out.append("\n\n$$\n");
                            // Display content passes through B0 before it is wrapped, while inline
                            // content is copied as found.
                            out.append(a6.j_2.B0(substring5).toString());
                            out.append("\n$$\n\n");
                        } else {
                            out.append("$$");
                            out.append(substring5);
                            out.append("$$");
                        }
                        // This moves i past the closing delimiter. The opening delimiter is
                        // dropped, and $$ markers were written in its place.
                        i = delim.length() + close3;
                    } else {
                        out.append(c);
                        i++;
                    }
                }
            }
        }
        return out.toString();
    }

    /**
     * Shows the pet sheet through c8.d1_2.b. onClose is passed both as its first argument and into
     * the sheet content.
     */
    public static final void showPetSheet(kotlin.jvm.functions.Function0 onClose, q0.Composer $composer, int $changed) {
        s5.j_2.e(onClose, "onClose");
        int $dirty = $changed;
        $composer.X(-1557038395);
        // Here $dirty is just $changed. The body runs unless the low two bits equal 2, or as O
        // decides from bit 0.
        if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
            // The message holder is created only when L returns the Empty marker. Later passes
            // reuse the stored object, so its state survives.
            Object it$iv2 = $composer.L();
            if (it$iv2 == q0.ComposerCompanion.Empty) {
                it$iv2 = q0.p_2.p("\u8f7b\u8f7b\u6478\u6478\u6211\u7684\u989d\u5934\u5427");
                $composer.g0(it$iv2);
            }
            q0.u0_2 msg = (q0.u0_2) it$iv2;
            // The sheet height starts at 40% of the screen height in dp, with 120 and 300 passed
            // alongside. For example, an 800 dp screen gives 320 as the first argument.
            float height = t3.e_2.e(((Configuration) $composer.j(i2.l0_2.a)).screenHeightDp * 0.4f, 120.0f, 300.0f);
            // The sheet content receives the height, onClose and the message holder. 390 and 2 are
            // the flag values handed on to b.
            c8.d1_2.b(onClose, null, b1.p_2.d(-2018413554, new PetSheetContent(height, onClose, msg, 0), $composer), $composer, 390, 2);
        } else {
            $composer.R();
        }
        q0.m1_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // When r returns null, there is nothing to register. Otherwise its d field gets an
        // ApiClient built from $changed, 24 and onClose.
        endRestartGroup.d = new ApiClient(($changed), 24, onClose);
    }

    /**
     * Turns text into rendered Markdown in textColor. The renderer, the normalized text, the view
     * factory and the update callback are each cached in their own slot, and each is rebuilt only
     * when its own inputs change.
     */
    public static final void renderMarkdown(String text, long textColor, h1.p_2 modifier, q0.Composer $composer, int $changed) {
        s5.j_2.e(text, "text");
        $composer.X(-1259249786);
        // Bits 4 or 2 record the text check. Or-ing in 384 sets bits 128 and 256 whatever the
        // caller passed.
        int $dirty = $changed | ($composer.f(text) ? 4 : 2) | 384;
        h1.p_2 modifier2;
        // 147 masks bits 1, 2, 16 and 128. Because 384 always sets 128, the result equals 146 only
        // when the text check gave 2 and $changed carries 16 but not bit 0.
        if ($composer.O($dirty & 1, ($dirty & 147) != 146)) {
            Context context = (Context) $composer.j(i2.l0_2.b);
            int argb = o1.z_2.B(textColor);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this is 15 sp converted to pixels. The math
            // theme and the error handler below are sized from this value.
            float fontSizePx = TypedValue.applyDimension(2, 15.0f, context.getResources().getDisplayMetrics());
            // changed is the OR of the checks on context, argb and fontSizePx. The whole plugin
            // and renderer setup below is rebuilt when any of them is true, or when the slot is
            // still Empty.
            boolean changed = $composer.f(context) | $composer.d(argb) | $composer.c(fontSizePx);
            Object it$iv5 = $composer.L();
            q0.Empty empty = q0.ComposerCompanion.Empty;
            if (changed || it$iv5 == empty) {
                // Plugins are added in a fixed order: two with no arguments, the block style, the
                // color pair, the parser extension and then LaTeX.
                ArrayList plugins = new ArrayList<>(3);
                plugins.add(new s4.b_2());
                plugins.add(new w4.a_2());
                float fDensity = context.getResources().getDisplayMetrics().density;
                g8.e_2 glassBlockStyle = new g8.e_2();
                glassBlockStyle.c = -1;
                // The (int)(x + 0.5f) pattern rounds dp to the nearest pixel. At density 2.625, 4
                // dp gives (int)11.0 = 11.
                glassBlockStyle.a = (int) ((4 * fDensity) + 0.5f);
                glassBlockStyle.c = (int) ((1 * fDensity) + 0.5f);
                // The RGB of argb is kept and its alpha is replaced with 0x40. For example,
                // 0xFF112233 becomes 0x40112233.
                glassBlockStyle.b = (argb & 0xffffff) | 0x40000000;
                glassBlockStyle.a = (int) (fDensity * 6.0f);
                glassBlockStyle.d = 411756783;
                g8.e_2 $this$applyTo$iv = new g8.e_2();
                $this$applyTo$iv.a = glassBlockStyle.a;
                $this$applyTo$iv.b = glassBlockStyle.b;
                $this$applyTo$iv.c = glassBlockStyle.c;
                $this$applyTo$iv.d = glassBlockStyle.d;
                // The style is copied field by field into a fresh e_2 before it is wrapped, so
                // this plugin holds a separate object.
                plugins.add(new s4.b_2($this$applyTo$iv));
                plugins.add(new s4.b_2(new y4.a_2(argb, argb)));
                Pattern setIntactNonStreaming = b5.j_2.k;
                // The builder gets b set to true, nine b5 instances in its list c and two w7
                // instances in its list d. It is then wrapped in a b5.k_2 plugin.
                b2.i_2 builder$iv5 = new b2.i_2();
                builder$iv5.b = true;
                ArrayList arrayList = (ArrayList) builder$iv5.c;
                b5.h_2[] blockParser = new b5.h_2[]{new b5.a_2(),
                        new b5.b_2(), new b5.c_2(), new b5.d_2(0), new b5.e_2(), new b5.f_2(), new b5.g_2(), new b5.l_2(),
                        new b5.d_2(1)};
                arrayList.addAll(Arrays.asList((Object[]) blockParser));
                ArrayList arrayList2 = (ArrayList) builder$iv5.d;
                w7.a_2[] inlineParser = new w7.a_2[]{new w7.a_2(0), new w7.a_2(1)};
                arrayList2.addAll(Arrays.asList((Object[]) inlineParser));
                plugins.add(new b5.k_2(builder$iv5));
                JLatexMathTheme mathSpanFactory = new JLatexMathTheme(fontSizePx);
                c7.g_2 node$iv28 = new c7.g_2(mathSpanFactory);
                node$iv28.a = true;
                // The math settings take ThreadPools.executor in d and a MathErrorHandler built
                // from the same size and color as the text.
                node$iv28.d = ThreadPools.executor;
                node$iv28.c = new MathErrorHandler(fontSizePx, argb);
                mathSpanFactory.textColor = argb;
                plugins.add(new JLatexMathPlugin(new c7.g_2(node$iv28)));
                if (plugins.isEmpty()) {
                    throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
                }
                // The plugin list is passed to c one plugin at a time. The component list e,
                // presized to the plugin count, is then read back as whatever c placed in it.
                a3.n_2 previewState = new a3.n_2();
                previewState.d = plugins;
                previewState.e = new ArrayList<>(plugins.size());
                previewState.f = new HashSet<>(3);
                int pluginCount = plugins.size();
                for (int p = 0; p < pluginCount; p++) {
                    previewState.c((r4.a_2) plugins.get(p));
                }
                // From here on the components are used in the order c left them in e.
                ArrayList arrayList3 = (ArrayList) previewState.e;
                androidx.lifecycle.w0_2 builder$iv7 = new androidx.lifecycle.w0_2(9);
                float fDensity2 = context.getResources().getDisplayMetrics().density;
                // Margins are derived from density with the same rounding. At density 2, the
                // fields d, a, b, c, e and f come out as 16, 48, 8, 2, 2 and 8.
                s4.e_2 glassMarginStyle = new s4.e_2();
                glassMarginStyle.e = -1;
                glassMarginStyle.f = -1;
                glassMarginStyle.d = (int) ((8 * fDensity2) + 0.5f);
                glassMarginStyle.a = (int) ((24 * fDensity2) + 0.5f);
                glassMarginStyle.b = (int) ((4 * fDensity2) + 0.5f);
                glassMarginStyle.c = (int) ((1 * fDensity2) + 0.5f);
                glassMarginStyle.e = (int) ((1 * fDensity2) + 0.5f);
                glassMarginStyle.f = (int) ((4 * fDensity2) + 0.5f);
                r4.b_2 b$iv = new r4.b_2();
                r4.d_2 registry$iv = new r4.d_2(1);
                r4.d_2 handlers$iv = new r4.d_2(0);
                int componentCount = arrayList3.size();
                // Every component is called in order with the builder, the registry and the
                // handler map. A later component can therefore act on entries that an earlier one
                // added.
                for (int p = 0; p < componentCount; p++) {
                    r4.a_2 component$iv = (r4.a_2) arrayList3.get(p);
                    component$iv.e(builder$iv7);
                    component$iv.g(registry$iv);
                    component$iv.f(handlers$iv);
                }
                s4.e_2 $this$applyTo$iv2 = new s4.e_2();
                $this$applyTo$iv2.a = glassMarginStyle.a;
                $this$applyTo$iv2.b = glassMarginStyle.b;
                $this$applyTo$iv2.c = glassMarginStyle.c;
                $this$applyTo$iv2.d = glassMarginStyle.d;
                $this$applyTo$iv2.e = glassMarginStyle.e;
                $this$applyTo$iv2.f = glassMarginStyle.f;
                // The handler map gathered from the components is wrapped as unmodifiable before
                // it is stored in b$iv.g.
                p2.j_2 tagHandlers = new p2.j_2(Collections.unmodifiableMap(handlers$iv.a));
                b$iv.a_3 = $this$applyTo$iv2;
                b$iv.g = tagHandlers;
                // Each of the fields b through f is filled with a default only if no component set
                // it during the loop.
                if (b$iv.b == null) {
                    b$iv.b = new z4.b_2();
                }
                if (b$iv.c == null) {
                    b$iv.c = new a3.m_2(9);
                }
                if (b$iv.d == null) {
                    b$iv.d = new h4.e_2(18);
                }
                if (b$iv.e == null) {
                    b$iv.e = new a3.m_2(2);
                }
                if (b$iv.f == null) {
                    b$iv.f = new v4.b_2(2);
                }
                // The configuration object takes the margin style, c, d, e and the tag handlers
                // from b$iv. ConfigHelper then pairs it with the registry.
                androidx.lifecycle.w0_2 $this$MemoryRenderer_u24lambda_u249_u240 = new androidx.lifecycle.w0_2();
                $this$MemoryRenderer_u24lambda_u249_u240.d = (s4.e_2) b$iv.a_3;
                $this$MemoryRenderer_u24lambda_u249_u240.e = (a3.m_2) b$iv.c;
                $this$MemoryRenderer_u24lambda_u249_u240.f = (h4.e_2) b$iv.d;
                $this$MemoryRenderer_u24lambda_u249_u240.g = (a3.m_2) b$iv.e;
                $this$MemoryRenderer_u24lambda_u249_u240.h = (p2.j_2) b$iv.g;
                ConfigHelper visitorFactory = new ConfigHelper(23, registry$iv, $this$MemoryRenderer_u24lambda_u249_u240);
                it$iv5 = new r4.c_2(new a6.h_2(builder$iv7), visitorFactory, Collections.unmodifiableList(arrayList3));
                $composer.g0(it$iv5);
            }
            r4.c_2 renderer = (r4.c_2) it$iv5;
            s5.j_2.b(renderer);
            // Normalization is rerun only when the text check produced 4, or when the slot is
            // empty. The rewritten string is cached.
            boolean changed2 = ($dirty & 14) == 4;
            Object it$iv6 = $composer.L();
            if (changed2 || it$iv6 == empty) {
                String text2 = normalizeMathDelimiters(text);
                $composer.g0(text2);
                it$iv6 = text2;
            }
            String str = (String) it$iv6;
            // The view factory depends only on the color, so a change of text alone reuses it.
            boolean changed3 = $composer.d(argb);
            Object it$iv7 = $composer.L();
            if (changed3 || it$iv7 == empty) {
                it$iv7 = new MarkdownTextViewFactory(argb);
                $composer.g0(it$iv7);
            }
            r5.c_2 factory = (r5.c_2) it$iv7;
            // The callback is rebuilt when the color, the renderer, the normalized string or the
            // raw text check changes. It receives both the normalized and the original text.
            boolean changed4 = $composer.d(argb) | $composer.h(renderer) | $composer.f(str) | (($dirty & 14) == 4);
            Object it$iv8 = $composer.L();
            if (changed4 || it$iv8 == empty) {
                Object obj = new MarkdownCallback(argb, renderer, str, text);
                $composer.g0(obj);
                it$iv8 = obj;
            }
            r5.c_2 textBlock = (r5.c_2) it$iv8;
            h1.m_2 companion = h1.m_2.a;
            // The factory and the callback are handed to h3.j_2.b with h1.m_2.a, not the caller's
            // modifier, and the flags 48 and 0.
            h3.j_2.b(factory, companion, textBlock, $composer, 48, 0);
            // modifier2 is the value the restart lambda passes back in as modifier.
            modifier2 = companion;
        } else {
            $composer.R();
            modifier2 = modifier;
        }
        q0.m1_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // Calls renderMarkdown again with the same text and color, modifier2, and $changed with
        // bit 0 set, passed through p_2.x.
        endRestartGroup.d = (r5.e_2) (c, f) -> { renderMarkdown(text, textColor, modifier2, (q0.Composer) c, q0.p_2.x($changed | 1)); return kotlin.Unit.INSTANCE; };
    }

    /**
     * Shows the controls for a voice call. The title depends on the call phase, and an
     * elapsed-time holder is reset whenever startedAt changes.
     */
    public static final void showCallControls(VoiceCallState voiceCallState, kotlin.jvm.functions.Function0 onEnd, kotlin.jvm.functions.Function0 onInterrupt, kotlin.jvm.functions.Function0 onMute, kotlin.jvm.functions.Function0 onRetry, q0.Composer $composer, int $changed) {
        s5.j_2.e(voiceCallState, "state");
        long startedAt = voiceCallState.startedAt;
        s5.j_2.e(onEnd, "onEnd");
        s5.j_2.e(onInterrupt, "onInterrupt");
        s5.j_2.e(onMute, "onMute");
        s5.j_2.e(onRetry, "onRetry");
        int $dirty = $changed;
        $composer.X(398591892);
        // Each argument gets its own bit group: 2/4 for the state, 16/32 for onEnd, 128/256,
        // 1024/2048 and 8192/16384 for the others. A group is filled from a check only when the
        // caller left it at zero.
        if (($changed & 6) == 0) {
            $dirty |= ($composer.f(voiceCallState)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.h(onEnd)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.h(onInterrupt)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.h(onMute)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.h(onRetry)) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the lower bit of each of the five groups. The result equals 9362 only
        // when all five checks took the lower value, and then R runs instead of the body.
        if ($composer.O($dirty & 1, ($dirty & 9363) != 9362)) {
            // A new holder starting at 0 is created whenever the check on startedAt is true, so
            // each new call start has its own time value.
            boolean changed = $composer.e(startedAt);
            Object it$iv = $composer.L();
            q0.Empty empty = q0.ComposerCompanion.Empty;
            if (changed || it$iv == empty) {
                it$iv = new q0.b1_2(0L);
                $composer.g0(it$iv);
            }
            q0.b1_2 timeMs = (q0.b1_2) it$iv;
            // The BackupRestoreCoroutine object is rebuilt when the holder changes or the state
            // check gave 4, so it always refers to the current holder.
            boolean changed2 = ($composer.f(timeMs)) | (($dirty & 14) == 4);
            Object it$iv2 = $composer.L();
            if (changed2 || it$iv2 == empty) {
                it$iv2 = new BackupRestoreCoroutine(2, voiceCallState, timeMs);
                $composer.g0(it$iv2);
            }
            // startedAt is passed first, in a Long box, along with the object built above.
            q0.p_2.d(Long.valueOf(startedAt), $composer, (kotlin.jvm.functions.Function2) it$iv2);
            String title;
            // Ordinals 0 to 6 each map to a fixed title.
            switch (voiceCallState.phase.ordinal()) {
                case 0:
                    title = "\u901a\u8bdd\u5df2\u7ed3\u675f";
                    break;
                case 1:
                    title = "\u6b63\u5728\u51c6\u5907\u2026";
                    break;
                case 2:
                    title = "\u6211\u5728\u542c\uff0c\u8bf7\u8bf4\u8bdd";
                    break;
                case 3:
                    title = "\u6b63\u5728\u60f3\u600e\u4e48\u56de\u590d\u4f60\u2026";
                    break;
                case 4:
                    title = "\u5c0f\u9ed1\u6b63\u5728\u8bf4\u8bdd";
                    break;
                case 5:
                    title = "\u9ea6\u514b\u98ce\u5df2\u9759\u97f3";
                    break;
                case 6:
                    title = "\u901a\u8bdd\u6682\u505c";
                    break;
                // Any other ordinal throws c6.q_2.
                default:
                    throw new c6.q_2();
            }
            // Shifting right by 3 moves onEnd's 16/32 bits to 2/4, and the mask 14 keeps only
            // those. For example, 32 gives 4, and 4 | 432 = 436.
            c8.d1_2.b(onEnd, new i3.w_2(3), b1.p_2.d(-1700113301, new CallScreen(title, voiceCallState, onRetry, onEnd, timeMs, onMute, onInterrupt, 0), $composer), $composer, ((($dirty >> 3) & 14) | 432), 0);
        } else {
            $composer.R();
        }
        q0.m1_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // Calls showCallControls again with the same five arguments and $changed with bit 0 set,
        // passed through p_2.x.
        endRestartGroup.d = (r5.e_2) (c, f) -> { showCallControls(voiceCallState, onEnd, onInterrupt, onMute, onRetry, (q0.Composer) c, q0.p_2.x($changed | 1)); return kotlin.Unit.INSTANCE; };
    }
}
