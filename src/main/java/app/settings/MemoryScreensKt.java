package app.settings;

import app.coroutine.ComposeContentLambda;
import app.coroutine.SuspendBlock;
import app.coroutine.ScopeTaskCoroutine;

import c8.d1_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m.g1_2;

import n0.d2;
import n0.e1_2;
import n0.i2_2;
import n0.u1_2;
import n0.y1_2;

import q0.h1_2;
import q0.h2_2;
import q0.m1_2;

/**
 * Holds the colour constants and every screen function as static members; it has no instance
 * state, so callers reach everything through static references.
 */
public abstract class MemoryScreensKt {

    public static final int $stable = 0;

    // Shared color palette of the chat and settings screens
    public static final long primaryText = o1.z_2.d(4294505983L);

    /**
     * secondaryText colours subtitles, the empty-chat hint, the header status line, the loading
     * line and, at a 0.75 fraction, the time under each bubble.
     */
    public static final long secondaryText = o1.z_2.d(4291544292L);

    /**
     * accent is used for section titles, the empty-chat glyph, the glow passed to GradientCard and
     * GlassPanel, and the fill of the user's own bubbles.
     */
    public static final long accent = o1.z_2.d(4290288895L);

    /**
     * accentCyan is passed in the same argument position to both text fields' colour sets, and is
     * also used by the loading indicator and the header dot when online is true.
     */
    public static final long accentCyan = o1.z_2.d(4285916902L);

    public static final long background = o1.z_2.d(4278913303L);

    /**
     * Puts GlassInputContent inside a full-width GradientCard with corner 27; GlassInputContent
     * receives busy, the focus requester, the text and all three callbacks, and the card holds no
     * input logic. The dirty groups are text 4/2, busy 32/16, onVoiceInput 256/128 and onSend
     * 16384/8192; the group at 2048/1024 only carries whatever the caller put in changed.
     */
    public static final void ChatInputBar(String text, boolean busy, Function0 onVoiceInput, Function1 onTextChange,
            Function0 onSend, q0.Composer composer, int changed) {
        composer.X(2066599684);
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.g(busy) ? 32 : 16)
                | (composer.h(onVoiceInput) ? 256 : 128) | (composer.h(onSend) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the lower bit of five groups, and 9362 is 0x2492, so the test is
        // false only when bit 0 is clear and each group has its lower bit set, for example text 2,
        // busy 16, onVoiceInput 128 and onSend 8192. A result of 4 for text leaves that bit clear
        // and makes the second argument true.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Remember pattern: L() reads the next slot, and q0.ComposerCompanion.Empty is the sentinel for "nothing
            // stored yet", so the requester is created once and reused on later recompositions.
            Object rememberedRequester = composer.L();
            if (rememberedRequester == q0.ComposerCompanion.Empty) {
                rememberedRequester = new m1.u_2();
                composer.g0(rememberedRequester);
            }
            m1.u_2 focusRequester = (m1.u_2) rememberedRequester;
            // GradientCard is given 438 (0x1B6), which sets both bits of its first three slots, so
            // it skips its own composer.f check on the modifier, and 438 & 0x93 equals 146,
            // leaving bit 0 as the only difference its test can see.
            GradientCard(t.v0.c(h1.m_2.a, 1.0F), 27,
                    b1.p_2.d(1906063698,
                    new GlassInputContent(busy, focusRequester, onSend, text, onTextChange, onVoiceInput), composer),
                    composer, 438);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        // The lambda stored in scope.d calls ChatInputBar again with the captured arguments and
        // with bit 0 forced on in changed before q0.p_2.x rewrites it; when composer.r() returns
        // null nothing is stored.
        if (scope != null) {
            scope.d = (r5.e_2) (c, f) -> { ChatInputBar(text, busy, onVoiceInput, onTextChange, onSend, (q0.Composer) c, q0.p_2.x(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Collects six view-model flows through u5.a_2.k and keeps three local states: settings shown,
     * menu shown and input text. It builds the bubble list passed to ChatPageContent. dirty packs
     * ten 3-bit slots, from viewModel to onRetryCall, with the slot of onRecognizedSpeechConsumed
     * filled only from changed. dirty1 restarts at bit 1 for the five later parameters.
     */
    public static final void VoiceCallScreen(app.backup.SettingsViewModel viewModel, String recognizedSpeech,
            Function0 onRecognizedSpeechConsumed, Function0 onVoiceInput, app.voice.VoiceCallState callState, Function0 onStartCall,
            Function0 onEndCall, Function0 onInterruptCall, Function0 onMuteCall, Function0 onRetryCall,
            Function0 onExportMemory, Function0 onImportMemory, boolean overlayEnabled, Function0 onUpdateAction,
            Function1 onOverlayChange, q0.Composer composer, int changed) {
        composer.X(-1875255579);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        dirty |= composer.f(recognizedSpeech) ? 32 : 16;
        dirty |= composer.h(onVoiceInput) ? 2048 : 1024;
        dirty |= (composer.f(callState) ? 16384 : 8192) | (composer.h(onStartCall) ? 131072 : 65536)
                | (composer.h(onEndCall) ? 1048576 : 524288) | (composer.h(onInterruptCall) ? 8388608 : 4194304)
                | (composer.h(onMuteCall) ? 67108864 : 33554432) | (composer.h(onRetryCall) ? 536870912 : 268435456);
        // dirty1 is built only from these comparisons and takes no bits from changed; the
        // onExportMemory test is written negated but still yields 4 when composer.h returns true
        // and 2 otherwise, like the other groups.
        int dirty1 = (!composer.h(onExportMemory) ? 2 : 4) | (composer.h(onImportMemory) ? 32 : 16)
                | (composer.g(overlayEnabled) ? 256 : 128) | (composer.h(onUpdateAction) ? 2048 : 1024)
                | (composer.h(onOverlayChange) ? 16384 : 8192);
        // 0x12492493 against 306783378 (0x12492492) applies the same lower-bit rule to bit 0 and
        // all ten slots, and dirty1 is checked against 0x2492 over its five groups; a mismatch on
        // either side makes the second argument true.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // The six u5.a_2.k calls run unconditionally and in this order on each pass.
            // syncState, busyState and connectionState go to ChatPageContent, history and
            // pendingMessage feed the bubble list, and syncState and updateState also feed
            // SettingsDialog.
            q0.u0_2 syncState = u5.a_2.k(viewModel.getHealthFlow(), composer);
            h2_2 history = u5.a_2.k(viewModel.getEpisodes(), composer);
            q0.u0_2 busyState = u5.a_2.k(viewModel.getSendingFlow(), composer);
            h2_2 pendingMessage = u5.a_2.k(viewModel.getPreviewFlow(), composer);
            q0.u0_2 connectionState = u5.a_2.k(viewModel.getCloudMemoryConnected(), composer);
            h2_2 updateState = u5.a_2.k(viewModel.getUpdateStateFlow(), composer);
            // showSettings and showMenu start as Boolean.FALSE and inputText as an empty string;
            // each is created only when the read returns empty, so later passes get the same state
            // objects, which the once-built lambdas further down capture.
            Object rememberedSettings = composer.L();
            q0.Empty empty = q0.ComposerCompanion.Empty;
            if (rememberedSettings == empty) {
                rememberedSettings = q0.p_2.p(Boolean.FALSE);
                composer.g0(rememberedSettings);
            }
            q0.u0_2 showSettings = (q0.u0_2) rememberedSettings;
            Object rememberedMenu = composer.L();
            if (rememberedMenu == empty) {
                rememberedMenu = q0.p_2.p(Boolean.FALSE);
                composer.g0(rememberedMenu);
            }
            q0.u0_2 showMenu = (q0.u0_2) rememberedMenu;
            Object rememberedInput = composer.L();
            if (rememberedInput == empty) {
                rememberedInput = q0.p_2.p("");
                composer.g0(rememberedInput);
            }
            q0.u0_2 inputText = (q0.u0_2) rememberedInput;
            // The comparison with 32 is true when recognizedSpeech's slot holds 32, from
            // composer.f or from changed; a new ScopeTaskCoroutine is then built from the current
            // speech text, the consume callback and inputText, and replaces the stored one.
            boolean speechChanged = (dirty & 0x70) == 32;
            Object speechEffect = composer.L();
            if (speechChanged || speechEffect == empty) {
                speechEffect = new ScopeTaskCoroutine(recognizedSpeech, onRecognizedSpeechConsumed, inputText);
                composer.g0(speechEffect);
            }
            // recognizedSpeech is both the key passed to q0.p_2.d and the value captured by the
            // block, so a new key always comes with a block holding that same text.
            q0.p_2.d(recognizedSpeech, composer, (Function2) speechEffect);
            List historyValue = (List) history.getValue();
            String pendingValue = (String) pendingMessage.getValue();
            boolean historyChanged = composer.f(historyValue);
            // The non-short-circuit | makes composer.f(pendingValue) run even when historyChanged
            // is already true, so every pass performs both comparisons in the same order.
            boolean keysChanged = composer.f(pendingValue) | historyChanged;
            Object rememberedMessages = composer.L();
            // Rebuild the bubble list when the history or the pending message changes
            if (keysChanged || rememberedMessages == empty) {
                g5.b_2 builder = j7.g_2.r();
                Iterator iterator = ((List) history.getValue()).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index counts entries from 0 and goes negative only after wrapping past
                    // Integer.MAX_VALUE; then j7.g_2.S() runs and throw null raises a
                    // NullPointerException instead of building ids from a negative index.
                    if (index < 0) {
                        j7.g_2.S();
                        throw null;
                    }
                    app.account.Episode entry = (app.account.Episode) next;
                    String userText = entry.user;
                    long time = entry.timestamp;
                    // A user bubble is added only when a6.j_2.q0(userText) returns false, while
                    // the reply from entry.pet is added for every entry. Entry 2 with timestamp
                    // 1234 gives ids u-2-1234 and p-2-1234, so the prefixes keep the two ids of
                    // one entry distinct.
                    if (!a6.j_2.q0(userText)) {
                        builder.add(new app.account.ChatMessage("u-" + index + "-" + time, true, entry.user, entry.timestamp));
                    }
                    builder.add(new app.account.ChatMessage("p-" + index + "-" + time, false, entry.pet, entry.timestamp));
                    index = nextIndex;
                }
                // A non-empty pending text adds one bubble with the fixed id pending, mine set to
                // true and System.currentTimeMillis() / 1000 as its time, which puts it in
                // seconds, the unit MessageBubble multiplies by 1000.
                if (((String) pendingMessage.getValue()).length() > 0) {
                    builder.add(new app.account.ChatMessage("pending", true, (String) pendingMessage.getValue(),
                            System.currentTimeMillis() / 1000));
                }
                // The list comes from j7.g_2.l(builder) and is stored only on this branch, so as
                // long as neither key changes ChatPageContent keeps receiving the same List
                // instance.
                rememberedMessages = j7.g_2.l(builder);
                composer.g0(rememberedMessages);
            }
            List messages = (List) rememberedMessages;
            // ChatPageContent captures both flags, the view model, onStartCall, onVoiceInput,
            // three flow states, the message list and inputText; the 3072 flag is a constant, not
            // derived from dirty.
            n0.i0_2.b(null, null, null,
                    b1.p_2.d(1957023633,
                    new ChatPageContent(showMenu, showSettings, viewModel, onStartCall, onVoiceInput, syncState, busyState,
                    messages, inputText, connectionState), composer),
                    composer, 3072);
            // Both branches call W with different keys and then fall through to the single
            // p(false), so each path makes exactly one W call and one p(false) call.
            if (callState.active) {
                composer.W(-1094315426);
                // The shifts realign groups for showCallControls' slots 0 to 4. callState's
                // 16384/8192 >> 12 becomes 4/2 under 0xe, and onEndCall's 2^20/2^19 >> 15 becomes
                // 32/16 under 0x70. onInterruptCall, onMuteCall and onRetryCall land under 0x380,
                // 0x1c00 and 0xe000 the same way.
                int shifted = dirty >> 15;
                VoiceUiComponents.showCallControls(callState, onEndCall, onInterruptCall, onMuteCall, onRetryCall, composer,
                        dirty >> 12 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
            } else {
                composer.W(-1103934819);
            }
            composer.p(false);
            // Everything in this branch, including two remembered callbacks, sits between
            // W(-1094170718) and p(false), so those slots are read only while showSettings is
            // true.
            if ((Boolean) showSettings.getValue()) {
                composer.W(-1094170718);
                String username = ((app.account.SyncUiState) syncState.getValue()).username;
                String statusText = ((app.account.SyncUiState) syncState.getValue()).status;
                long lastSuccessTime = ((app.account.SyncUiState) syncState.getValue()).lastSyncAt;
                String none = "\u5c1a\u65e0";
                String lastSuccessText;
                // lastSyncAt goes to Date unchanged and is read as milliseconds, unlike the
                // message timestamps; 0 or any negative value shows the fixed fallback text
                // instead of a date.
                if (lastSuccessTime > 0L) {
                    lastSuccessText = DateFormat.getDateTimeInstance()
                            .format(new Date(((app.account.SyncUiState) syncState.getValue()).lastSyncAt));
                } else {
                    lastSuccessText = "\u5c1a\u65e0";
                }
                // The summary joins status, the last success time, pendingFiles, conflicts, the
                // last backup time (with the same greater-than-zero test and fallback) and a fixed
                // closing line. DateFormat.getDateTimeInstance formats with the default locale and
                // time zone.
                String syncSummary = statusText + "\n\u4e0a\u6b21\u6210\u529f\uff1a" + lastSuccessText
                        + " \u00b7 \u5f85\u4e0a\u4f20 " + ((app.account.SyncUiState) syncState.getValue()).pendingFiles + " \u00b7 \u51b2\u7a81 "
                        + ((app.account.SyncUiState) syncState.getValue()).conflicts
                        + "\n\u4e0a\u6b21\u5171\u4eab\u5907\u4efd\uff1a" + (((app.account.SyncUiState) syncState.getValue()).lastBackupAt > 0L
                        ? DateFormat.getDateTimeInstance().format(new Date(((app.account.SyncUiState) syncState.getValue()).lastBackupAt)) : none)
                        + "\n\u5378\u8f7d\u524d\u8bf7\u786e\u8ba4\u5171\u4eab\u5907\u4efd\u65e5\u671f\uff1b\u672c\u673a\u4e13\u5c5e\u6587\u4ef6\u8bf7\u53e6\u5b58\u526f\u672c\u3002";
                boolean signedIn = ((app.account.SyncUiState) syncState.getValue()).signedIn;
                boolean syncing = ((app.account.SyncUiState) syncState.getValue()).syncing;
                app.update.UpdateUiState update = (app.update.UpdateUiState) updateState.getValue();
                // When onVoiceInput's slot holds 2048, DispatchTask(18, onVoiceInput,
                // showSettings) replaces the stored callback, so the callback always holds the
                // current onVoiceInput.
                boolean voiceInputChanged = (dirty & 0x1c00) == 2048;
                Object rememberedTest = composer.L();
                if (voiceInputChanged || rememberedTest == empty) {
                    rememberedTest = new app.coroutine.DispatchTask(18, onVoiceInput, showSettings);
                    composer.g0(rememberedTest);
                }
                Function0 onTestRecognition = (Function0) rememberedTest;
                Object rememberedDismiss = composer.L();
                // The dismiss lambda is built once and only writes Boolean.FALSE to showSettings;
                // it stays tied to the right state because showSettings is itself created once and
                // reused.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = (Function0) () -> { showSettings.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE; };
                    composer.g0(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                // Shifts move dirty1's groups into SettingsDialog's first mask. overlayEnabled
                // 256/128 << 9 lands under 0x70000, and onUpdateAction 2048/1024 << 12 under
                // 0x1c00000. onExportMemory 4/2 << 24 lands under 0xe000000, and onImportMemory
                // 32/16 << 24 under 0x70000000.
                int shiftedFlags = dirty1 << 24;
                // In the second mask, dirty1 >> 9 & 0x70 moves onOverlayChange's 16384/8192 to
                // 32/16. 0x180 sets both bits of the onDismiss slot, so SettingsDialog does not
                // call composer.h on the once-built dismiss lambda.
                SettingsDialog(viewModel, username, syncSummary, signedIn, syncing, overlayEnabled, update,
                        onUpdateAction, onExportMemory, onImportMemory, onTestRecognition, onOverlayChange, onDismiss,
                        composer,
                        dirty & 0xe | dirty1 << 9 & 0x70000 | 0x1c00000 & dirty1 << 12 | 0xe000000 & shiftedFlags
                        | shiftedFlags & 0x70000000,
                        dirty1 >> 9 & 0x70 | 0x180);
            } else {
                composer.W(-1103934819);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            // VoiceCallScreenRestart receives every parameter and the original changed; dirty and
            // dirty1 are recomputed on the next call rather than stored.
            scope.d = new VoiceCallScreenRestart(viewModel, recognizedSpeech, onRecognizedSpeechConsumed, onVoiceInput, callState,
                    onStartCall, onEndCall, onInterruptCall, onMuteCall, onRetryCall, onExportMemory, onImportMemory,
                    overlayEnabled, onUpdateAction, onOverlayChange, changed);
        }
    }

    /**
     * Stacks a glyph, a heading and a hint in one column padded by 28; only the hint depends on
     * cloudConnected, which picks one of two fixed strings.
     */
    public static final void EmptyChatHint(boolean cloudConnected, q0.Composer composer, int changed) {
        composer.X(1962472474);
        int dirty = changed | (composer.g(cloudConnected) ? 4 : 2);
        // With mask 3 the test is false only when bit 1 is set and bit 0 is clear; composer.g
        // returning true adds 4 instead of 2, which leaves bit 1 clear unless changed supplies it.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            h1.p_2 padded = t.c_2.j(t.v0.b, 28);
            h1.e_2 centerHorizontally = h1.b_2.p;
            t.t_2 columnPolicy = t.r_2.a(t.i_2.d, centerHorizontally, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(padded, composer);
            h2.a0_2 constructor = h2.f_2.b;
            // This node sequence appears for every row, column and box in this file. Z(), then
            // k(constructor) when composer.S is true or j0() otherwise, then q0.p_2.w/s calls with
            // h2.f_2.e, d, f, g and c. The values are the layout policy, the locals, the hash of
            // composer.T and the modifier from h1.a_2.c. Each Z() is matched by a later p(true).
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(columnPolicy, composer, h2.f_2.e);
            q0.p_2.w(locals, composer, h2.f_2.d);
            q0.p_2.w(compositeKey, composer, h2.f_2.f);
            q0.p_2.s(composer, h2.f_2.g);
            q0.p_2.w(materialized, composer, h2.f_2.c);
            // a.a_2.E turns 30, 18 and 13 into the long size values for the three texts; the hint
            // additionally gets E(19) in the argument named hintLineHeight.
            long iconSize = a.a_2.E(30);
            i2_2.b("\u2726", null, accent, iconSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                    262122);
            h1.m_2 modifierBase = h1.m_2.a;
            // The elements built from t.v0.d with 10 and with 7 sit between the glyph and heading
            // and between the heading and hint.
            t.c_2.c(t.v0.d(modifierBase, 10), composer);
            long titleSize = a.a_2.E(18);
            w2.FontWeight fontWeight = w2.FontWeight.Medium;
            i2_2.b("\u4ece\u8fd9\u91cc\u63a5\u7740\u804a\u5427", null, primaryText, titleSize, fontWeight, null, 0L,
                    0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            t.c_2.c(t.v0.d(modifierBase, 7), composer);
            String hint = cloudConnected
                    ? "\u4e91\u7aef\u8bb0\u5fc6\u5df2\u8fde\u63a5\uff0c\u7535\u8111\u4e0a\u7684\u6545\u4e8b\u4f1a\u51fa\u73b0\u5728\u8fd9\u91cc\u3002"
                    : "\u5148\u6253\u5f00\u8bbe\u7f6e\u767b\u5f55\u540c\u6b65\u8d26\u53f7\uff0c\u5c31\u80fd\u63a5\u4e0a\u7535\u8111\u7aef\u7684\u8bb0\u5fc6\u3002";
            long hintSize = a.a_2.E(13);
            long hintLineHeight = a.a_2.E(19);
            i2_2.b(hint, null, secondaryText, hintSize, null, null, 0L, hintLineHeight, 0, false, 0, 0, null,
                    composer, 24960, 48, 260074);
            // This p(true) pairs with the one Z() of the column.
            composer.p(true);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (r5.e_2) (c, f) -> { EmptyChatHint(cloudConnected, (q0.Composer) c, q0.p_2.x(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Passes value and a remembered forwarder to d2.a under a full-width modifier with t.v0.d 120
     * and corner 20. The colour set uses one fixed container colour for both focus states,
     * accentCyan, and a 0.12 fraction of o1.t_2.c. FieldHintText(placeholder, 1) goes in the
     * seventh argument.
     */
    public static final void MultilineInputField(String value, Function1 onValueChange, String placeholder,
            q0.Composer composer, int changed) {
        composer.X(-769777783);
        int dirty = changed | (composer.f(value) ? 4 : 2);
        // Only value is compared, so groups for onValueChange and placeholder come only from
        // changed; the 0x93 test checks bit 0 and the lower bits of three groups against 0x92.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            h1.p_2 fieldModifier = l1.h_2.b(t.v0.d(t.v0.c(h1.m_2.a, 1.0F), 120), z.e_2.a(20));
            long focusedContainer = o1.z_2.d(4280293937L);
            long unfocusedContainer = o1.z_2.d(4280293937L);
            long unfocusedBorder = o1.t_2.b(0.12F, o1.t_2.c);
            long textColor = primaryText;
            u1_2 colors = y1_2.c(textColor, textColor, focusedContainer, unfocusedContainer, 0L, accentCyan,
                    unfocusedBorder, 0L, composer, 2147477452);
            Object rememberedChange = composer.L();
            if (rememberedChange == q0.ComposerCompanion.Empty) {
                // The forwarder passes each new text to onValueChange and is created only when the
                // read returns Empty, so d2.a receives the same Function1 on later passes.
                rememberedChange = (Function1) v -> onValueChange.invoke(v);
                composer.g0(rememberedChange);
            }
            d2.a(value, (Function1) rememberedChange, fieldModifier, false, null, null,
                    b1.p_2.d(-1336085756, new FieldHintText(placeholder, 1), composer), null, null, null, false, 0, 0, null,
                    colors, composer, dirty & 0xe | 0xc00000, 0, 4194168);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (r5.e_2) (c, f) -> { MultilineInputField(value, onValueChange, placeholder, (q0.Composer) c, q0.p_2.x(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Only modifier takes part in the changed check; cornerRadius and content reach only the
     * restart object. The modifier chain is built in order: l1.h_2.g with 22, the shape and a 0.14
     * fraction of accent; a clip to the shape of cornerRadius; a three-colour fill from h4.e_2.t;
     * and a 1-unit border with a two-colour brush. content is then called with t.q_2.a and 54.
     */
    public static final void GradientCard(h1.p_2 modifier, int cornerRadius, b1.j_2 content, q0.Composer composer,
            int changed) {
        int dirty;
        composer.X(111837988);
        // When bits 0x6 of changed are already set the composer.f(modifier) call is skipped;
        // ChatInputBar's 438 has both bits, while ActionCard's and PetStatusRow's 432 has neither,
        // so those two still compare the modifier.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            z.d_2 shape = z.e_2.a(cornerRadius);
            // Each later step takes the previous result: the fill is applied to the clipped chain
            // and the border to the filled one. The fill fractions are 0.17, 0.08 and 0.14, and
            // the border fractions are 0.48 and 0.08.
            h1.p_2 clipped = l1.h_2.b(l1.h_2.g(modifier, 22, shape, o1.t_2.b(0.14F, accent), 0L, 20), shape);
            o1.t_2[] borderColors = new o1.t_2[2];
            o1.t_2[] fillColors = new o1.t_2[3];
            long white = o1.t_2.c;
            fillColors[0] = new o1.t_2(o1.t_2.b(0.17F, white));
            fillColors[1] = new o1.t_2(o1.t_2.b(0.08F, o1.z_2.d(4290238719L)));
            fillColors[2] = new o1.t_2(o1.t_2.b(0.14F, o1.z_2.d(4284172157L)));
            h1.p_2 filled = o.m_2.c(clipped, h4.e_2.t(f5.l_2.Q(fillColors)));
            borderColors[0] = new o1.t_2(o1.t_2.b(0.48F, white));
            borderColors[1] = new o1.t_2(o1.t_2.b(0.08F, white));
            o1.d0_2 borderBrush = h4.e_2.t(f5.l_2.Q(borderColors));
            h1.p_2 bordered = filled.c(new o.t_2(1, borderBrush, shape));
            f2.r0_2 boxPolicy = t.m_2.d(h1.b_2.d, false);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(bordered, composer);
            h2.a0_2 constructor = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(boxPolicy, composer, h2.f_2.e);
            q0.p_2.w(locals, composer, h2.f_2.d);
            q0.p_2.w(compositeKey, composer, h2.f_2.f);
            q0.p_2.s(composer, h2.f_2.g);
            q0.p_2.w(materialized, composer, h2.f_2.c);
            Integer flags = 54;
            // The content lambda receives t.q_2.a as its scope argument and a fixed flag of 54, so
            // callers' content cannot depend on any flags of this card.
            content.c(t.q_2.a, composer, flags);
            composer.p(true);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            // GradientCardRestart takes cornerRadius and changed before content and modifier, an
            // order that differs from this method's parameter list.
            scope.d = new GradientCardRestart(cornerRadius, changed, content, modifier);
        }
    }

    /**
     * Builds a full-width field with corner 18 whose transformation is x2.p_2 when isPassword is
     * true and x2.c0_2.a otherwise; container colours are 0.12 and 0.08 fractions of o1.t_2.c, and
     * the label shows through FieldHintText(label, 0).
     */
    public static final void SettingsTextField(String value, Function1 onValueChange, String label,
            boolean isPassword, q0.Composer composer, int changed, int defaults) {
        composer.X(-114131990);
        int dirty = (composer.f(value) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        // The bit value 8 in defaults marks isPassword as omitted: its group gets 0xc00 instead of
        // a comparison, and inside the body isPassword becomes false, so an omitted argument
        // always gives the plain transformation.
        int passwordDefault = defaults & 8;
        if (passwordDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isPassword) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the lower bit of four groups, and 1170 is 0x492; the 0xc00 set for
        // a defaulted isPassword includes the 0x400 bit this test looks at.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (passwordDefault != 0) {
                isPassword = false;
            }
            h1.p_2 fieldModifier = l1.h_2.b(t.v0.c(h1.m_2.a, 1.0F), z.e_2.a(18));
            x2.d0_2 transformation = isPassword ? new x2.p_2() : x2.c0_2.a;
            long white = o1.t_2.c;
            long focusedContainer = o1.t_2.b(0.12F, white);
            long unfocusedContainer = o1.t_2.b(0.08F, white);
            long unfocusedBorder = o1.t_2.f;
            long textColor = primaryText;
            u1_2 colors = y1_2.c(textColor, textColor, focusedContainer, unfocusedContainer, 0L, accentCyan,
                    unfocusedBorder, 0L, composer, 2147477452);
            // The flags forward value's group (dirty & 0xe) and onValueChange's group (dirty &
            // 0x70) with a fixed 0x180000, and a fixed 12582912 goes in the next mask.
            d2.a(value, onValueChange, fieldModifier, false, null,
                    b1.p_2.d(2024212366, new FieldHintText(label, 0), composer), null, transformation, null, null, true, 0, 0,
                    null, colors, composer, dirty & 0xe | 0x180000 | dirty & 0x70, 12582912, 4046776);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            // The restart object gets isPassword after it may have been set to false and the
            // unchanged defaults, so the next call applies the same default rule again.
            scope.d = new SettingsTextFieldRestart(value, onValueChange, label, isPassword, changed, defaults);
        }
    }

    /**
     * Places a 116-unit PetView and a GradientCard with corner 24 in a full-width row of height
     * 116, with an element from t.v0.k(6) between them. The card's modifier starts from new
     * t.i0_2(1.0F, true), and o.m_2.g attaches onClick with 15 as its last argument.
     */
    public static final void PetStatusRow(boolean active, Function0 onClick, q0.Composer composer, int changed) {
        composer.X(-2023752773);
        int dirty = (composer.g(active) ? 4 : 2) | changed;
        // Only active is compared; the 0x13 test checks bit 0 and active's lower bit against 18,
        // and onClick's group comes only from changed.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            h1.m_2 modifierBase = h1.m_2.a;
            h1.p_2 fullWidth = t.v0.c(modifierBase, 1.0F);
            float petSize = 116;
            h1.p_2 rowModifier = t.v0.d(fullWidth, petSize);
            h1.f_2 centerVertically = h1.b_2.n;
            t.s0_2 rowPolicy = t.r0_2.a(t.i_2.d, centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(rowModifier, composer);
            h2.a0_2 constructor = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(rowPolicy, composer, h2.f_2.e);
            q0.p_2.w(locals, composer, h2.f_2.d);
            q0.p_2.w(compositeKey, composer, h2.f_2.f);
            q0.p_2.s(composer, h2.f_2.g);
            q0.p_2.w(materialized, composer, h2.f_2.c);
            // The factory is built once and reused, so h3.j_2.b gets the same Function1 every
            // pass; each call of it constructs a new app.pet.PetView from the Context it is given.
            Object rememberedFactory = composer.L();
            if (rememberedFactory == q0.ComposerCompanion.Empty) {
                rememberedFactory = (Function1) ctx -> new app.pet.PetView((android.content.Context) ctx);
                composer.g0(rememberedFactory);
            }
            h3.j_2.b((Function1) rememberedFactory, t.v0.h(modifierBase, petSize), null, composer, 54, 4);
            t.c_2.c(t.v0.k(6), composer);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            GradientCard(o.m_2.g(new t.i0_2(1.0F, true), false, null, onClick, 15), 24,
                    b1.p_2.d(-1079366419, new StatusButtonContent(1, active), composer), composer, 432);
            composer.p(true);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            // EffectLambda keeps active, onClick and changed for the next call.
            scope.d = new app.coroutine.EffectLambda(active, onClick, changed);
        }
    }

    /**
     * Takes changed before the composer and no other input, so the second argument to O is just
     * changed != 0. The body animates a float from 0.0 to 1.0 via m.d_2.e with g1_2(10000,
     * m.w_2.a). That state goes to a BackgroundCanvas drawer on the modifier l1.h_2.a(t.v0.b, 28).
     */
    public static final void LoadingSpinner(int changed, q0.Composer composer) {
        composer.X(708821672);
        if (composer.O(changed & 1, changed != 0)) {
            m.e0_2 transition = m.d_2.m(0, composer);
            m.r_2 linear = m.w_2.a;
            m.c0_2 progress = m.d_2.e(transition, 0.0F, 1.0F, m.d_2.l(new g1_2(10000, linear), 4), composer, 29112,
                    0);
            h1.p_2 blurred = l1.h_2.a(t.v0.b, 28);
            boolean progressChanged = composer.f(progress);
            Object rememberedDraw = composer.L();
            // The drawer is rebuilt when composer.f(progress) returns true or the slot is empty,
            // so BackgroundCanvas(progress, 1) always holds the current progress object.
            if (progressChanged || rememberedDraw == q0.ComposerCompanion.Empty) {
                rememberedDraw = new app.ui.BackgroundCanvas(progress, 1);
                composer.g0(rememberedDraw);
            }
            o.m_2.a(blurred, (Function1) rememberedDraw, composer, 6);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            // PromptTextItem with 2 is this function's restart object; MemoryLoadingIndicator
            // builds the same class with 3.
            scope.d = new PromptTextItem(changed, 2);
        }
    }

    /**
     * Lays out one ChatMessage in a full-width row arranged by t.i_2.b when message.mine is true
     * and t.i_2.a otherwise. The row holds a column with text from
     * VoiceUiComponents.renderMarkdown, an element of t.v0.d 4 and a time line. Only message is
     * compared, with the same mask-3 rule as EmptyChatHint.
     */
    public static final void MessageBubble(app.account.ChatMessage message, q0.Composer composer, int changed) {
        composer.X(-1671286268);
        int dirty = changed | (composer.f(message) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            h1.m_2 modifierBase = h1.m_2.a;
            h1.p_2 fullWidth = t.v0.c(modifierBase, 1.0F);
            boolean fromUser = message.mine;
            t.s0_2 rowPolicy = t.r0_2.a(fromUser ? t.i_2.b : t.i_2.a, h1.b_2.m, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(fullWidth, composer);
            h2.a0_2 constructor = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            h2.e_2 setPolicy = h2.f_2.e;
            q0.p_2.w(rowPolicy, composer, setPolicy);
            h2.e_2 setLocals = h2.f_2.d;
            q0.p_2.w(locals, composer, setLocals);
            Integer key = compositeKey;
            h2.e_2 setKeyHash = h2.f_2.f;
            q0.p_2.w(key, composer, setKeyHash);
            h2.d_2 updateNode = h2.f_2.g;
            q0.p_2.s(composer, updateNode);
            h2.e_2 setModifier = h2.f_2.c;
            q0.p_2.w(materialized, composer, setModifier);
            // The corner next to the speaker is less rounded
            z.d_2 shape;
            // For the user's own bubbles the bottomEnd corner is 5 and the others 22; for replies
            // the bottomStart corner is 5.
            if (fromUser) {
                float radius = 22;
                z.b_2 topStart = new z.b_2(radius);
                z.b_2 topEnd = new z.b_2(radius);
                z.b_2 bottomEnd = new z.b_2(5);
                z.b_2 bottomStart = new z.b_2(radius);
                shape = new z.d_2(topStart, topEnd, bottomEnd, bottomStart);
            } else {
                float radius = 22;
                z.b_2 topStart = new z.b_2(radius);
                z.b_2 topEnd = new z.b_2(radius);
                z.b_2 bottomEnd = new z.b_2(radius);
                z.b_2 bottomStart = new z.b_2(5);
                shape = new z.d_2(topStart, topEnd, bottomEnd, bottomStart);
            }
            // The same t.v0.c that gets 1.0 for the row gets 0.84 for the bubble. The clip and the
            // border below share one shape object, so both follow the 5-unit corner.
            h1.p_2 bubbleModifier = l1.h_2.b(t.v0.c(modifierBase, 0.84F), shape);
            o1.d0_2 fill;
            // Own bubbles mix accent at 0.78 with a second colour at 0.62; replies use o1.t_2.c at
            // 0.17 and 0.08. Both build o1.d0_2 with the same two long arguments.
            if (fromUser) {
                o1.t_2[] colors = new o1.t_2[2];
                colors[0] = new o1.t_2(o1.t_2.b(0.78F, accent));
                colors[1] = new o1.t_2(o1.t_2.b(0.62F, o1.z_2.d(4286347481L)));
                List colorList = f5.l_2.Q(colors);
                fill = new o1.d0_2(colorList, 0L, 9187343241974906880L);
            } else {
                o1.t_2[] colors = new o1.t_2[2];
                long white = o1.t_2.c;
                colors[0] = new o1.t_2(o1.t_2.b(0.17F, white));
                colors[1] = new o1.t_2(o1.t_2.b(0.08F, white));
                List colorList = f5.l_2.Q(colors);
                fill = new o1.d0_2(colorList, 0L, 9187343241974906880L);
            }
            h1.p_2 filled = o.m_2.c(bubbleModifier, fill);
            float borderWidth = 1;
            // The border fraction is 0.24 for own messages and 0.18 otherwise; t.c_2.k adds 15 and
            // 11 after the border, so the text sits inside it.
            long borderColor = o1.t_2.b(fromUser ? 0.24F : 0.18F, o1.t_2.c);
            o1.o0_2 borderBrush = new o1.o0_2(borderColor);
            h1.p_2 padded = t.c_2.k(filled.c(new o.t_2(borderWidth, borderBrush, shape)), 15, 11);
            // The inner column repeats the node sequence with its own policy, key, locals and
            // modifier but reuses the constructor and setter fields read for the row; the two
            // p(true) calls at the end pair with its Z() and the row's.
            t.t_2 columnPolicy = t.r_2.a(t.i_2.c, h1.b_2.o, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            h1_2 columnLocals = composer.l();
            h1.p_2 columnModifier = h1.a_2.c(padded, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(columnPolicy, composer, setPolicy);
            q0.p_2.w(columnLocals, composer, setLocals);
            q0.p_2.w(columnKey, composer, setKeyHash);
            q0.p_2.s(composer, updateNode);
            q0.p_2.w(columnModifier, composer, setModifier);
            VoiceUiComponents.renderMarkdown(message.text, primaryText, null, composer, 48);
            t.c_2.c(t.v0.d(modifierBase, 4), composer);
            long timestamp = message.timestamp;
            Locale locale = Locale.getDefault();
            // timestamp is taken as seconds: 3600 becomes new Date(3600000), one hour after the
            // epoch, formatted as HH:mm in the default time zone; a millisecond value would be
            // multiplied by 1000 a second time.
            String time = new SimpleDateFormat("HH:mm", locale).format(new Date(timestamp * 1000));
            i2_2.b(time, null, o1.t_2.b(0.75F, secondaryText), a.a_2.E(10), null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 24960, 0, 262122);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            // The restart object is an app.coroutine.ApiClient built from changed, 23 and message.
            scope.d = new app.coroutine.ApiClient(changed, 23, message);
        }
    }

    /**
     * Shows title inside a GradientCard with corner 20 whose modifier is t.v0.c(modifier, 0.9F),
     * with ComposeContentLambda(4, title, onClick) as content. It also runs a
     * SuspendBlock(onClick, 11) block through q0.p_2.d with title as the key.
     */
    public static final void ActionCard(String title, h1.p_2 modifier, Function0 onClick, q0.Composer composer,
            int changed) {
        composer.X(-1199226547);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The comparison with 256 is true when onClick's slot holds 256; the block is then
            // rebuilt around the new onClick. A change of title alone keeps the stored block but
            // passes a new key.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object rememberedEffect = composer.L();
            if (onClickChanged || rememberedEffect == q0.ComposerCompanion.Empty) {
                rememberedEffect = new SuspendBlock(onClick, 11);
                composer.g0(rememberedEffect);
            }
            q0.p_2.d(title, composer, (Function2) rememberedEffect);
            GradientCard(t.v0.c(modifier, 0.9F), 20,
                    b1.p_2.d(-514623169, new ComposeContentLambda(4, title, onClick), composer), composer, 432);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (r5.e_2) (c, f) -> { ActionCard(title, modifier, onClick, (q0.Composer) c, q0.p_2.x(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Shows title in accent at size 13 with FontWeight.SemiBold; dirty & 0xe forwards title's
     * group to i2_2.b, and when changed already has bits 0x6 the composer.f check is skipped.
     */
    public static final void SectionTitle(String title, q0.Composer composer, int changed) {
        int dirty;
        composer.X(248619216);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = a.a_2.E(13);
            w2.FontWeight fontWeight = w2.FontWeight.SemiBold;
            i2_2.b(title, null, accent, fontSize, fontWeight, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186180, 0, 262058);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (r5.e_2) (c, f) -> { SectionTitle(title, (q0.Composer) c, q0.p_2.x(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Builds a full-width row holding a weighted column, then an element from t.v0.k(10), then
     * content as the last item. The column has title (size 15, primaryText) above subtitle (size
     * 11, 15 in the line-height argument, secondaryText). content is called through f with 6 and
     * is not part of the dirty check.
     */
    public static final void TitleWithSubtitle(String title, String subtitle, b1.j_2 content, q0.Composer composer,
            int changed) {
        int dirty;
        composer.X(-1585344973);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            h1.f_2 centerVertically = h1.b_2.n;
            h1.p_2 fullWidth = t.v0.c(h1.m_2.a, 1.0F);
            t.s0_2 rowPolicy = t.r0_2.a(t.i_2.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(fullWidth, composer);
            h2.a0_2 constructor = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            h2.e_2 setPolicy = h2.f_2.e;
            q0.p_2.w(rowPolicy, composer, setPolicy);
            h2.e_2 setLocals = h2.f_2.d;
            q0.p_2.w(locals, composer, setLocals);
            Integer key = compositeKey;
            h2.e_2 setKeyHash = h2.f_2.f;
            q0.p_2.w(key, composer, setKeyHash);
            h2.d_2 updateNode = h2.f_2.g;
            q0.p_2.s(composer, updateNode);
            h2.e_2 setModifier = h2.f_2.c;
            q0.p_2.w(materialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            t.i0_2 weighted = new t.i0_2(1.0F, true);
            t.t_2 columnPolicy = t.r_2.a(t.i_2.c, h1.b_2.o, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            h1_2 columnLocals = composer.l();
            h1.p_2 columnModifier = h1.a_2.c(weighted, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(columnPolicy, composer, setPolicy);
            q0.p_2.w(columnLocals, composer, setLocals);
            q0.p_2.w(columnKey, composer, setKeyHash);
            q0.p_2.s(composer, updateNode);
            q0.p_2.w(columnModifier, composer, setModifier);
            long titleSize = a.a_2.E(15);
            i2_2.b(title, null, primaryText, titleSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6180, 0, 262122);
            long subtitleSize = a.a_2.E(11);
            long subtitleLineHeight = a.a_2.E(15);
            // dirty >> 3 & 0xe moves subtitle's 32/16 group to 4/2, the slot where title's group
            // arrives through dirty & 0xe.
            i2_2.b(subtitle, null, secondaryText, subtitleSize, null, null, 0L, subtitleLineHeight, 0, false, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0x6180, 48, 260074);
            // This p(true) pairs with the column's Z(), so the spacer element and content come
            // after the column inside the row, and the final p(true) pairs with the row.
            composer.p(true);
            t.c_2.c(t.v0.k(10), composer);
            content.f(composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (r5.e_2) (c, f) -> { TitleWithSubtitle(title, subtitle, content, (q0.Composer) c, q0.p_2.x(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Creates and holds the dialog's state: editable fields, message strings, flow states and
     * three document launchers. Everything is handed to SettingsPageContent inside one d1_2.b call
     * with onDismiss and an i3.w_2(231, false, false). The dirty mask covers ten slots from
     * viewModel to onImportMemory, and dirty1 covers onTestRecognition, onOverlayChange and
     * onDismiss.
     */
    public static final void SettingsDialog(app.backup.SettingsViewModel viewModel, String syncUsername, String syncStatus,
            boolean signedIn, boolean syncing, boolean overlayEnabled, app.update.UpdateUiState update, Function0 onUpdateAction,
            Function0 onExportMemory, Function0 onImportMemory, Function0 onTestRecognition,
            Function1 onOverlayChange, Function0 onDismiss, q0.Composer composer, int changed, int changed1) {
        // settings comes from viewModel.container and is used only to seed the first values of the
        // field states below.
        app.backup.AppContainer settings = viewModel.container;
        composer.X(-797344519);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.f(syncUsername) ? 32 : 16);
        boolean statusChanged = composer.f(syncStatus);
        dirty = dirty | (statusChanged ? 256 : 128) | (composer.g(signedIn) ? 2048 : 1024)
                | (composer.g(syncing) ? 16384 : 8192);
        // overlayEnabled is compared only when bits 0x30000 of changed are clear, while update is
        // always compared; VoiceCallScreen fills 0x70000 from its own dirty1, which skips this
        // composer.g call.
        dirty = ((changed & 0x30000) == 0 ? dirty | (composer.g(overlayEnabled) ? 131072 : 65536) : dirty)
                | (composer.f(update) ? 1048576 : 524288);
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onUpdateAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onExportMemory) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onImportMemory) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onTestRecognition) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onOverlayChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onDismiss) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            // usernameInput is rebuilt from syncUsername whenever that slot holds 32, dropping the
            // state object with any typed text; the other field states are seeded only when their
            // read returns empty and then keep their contents across passes.
            boolean usernameChanged = (dirty & 0x70) == 32;
            Object rememberedUsername = composer.L();
            q0.Empty empty = q0.ComposerCompanion.Empty;
            if (usernameChanged || rememberedUsername == empty) {
                rememberedUsername = q0.p_2.p(syncUsername);
                composer.g0(rememberedUsername);
            }
            q0.u0_2 usernameInput = (q0.u0_2) rememberedUsername;
            Object rememberedPassword = composer.L();
            if (rememberedPassword == empty) {
                rememberedPassword = q0.p_2.p("");
                composer.g0(rememberedPassword);
            }
            q0.u0_2 passwordInput = (q0.u0_2) rememberedPassword;
            Object rememberedAccountMessage = composer.L();
            if (rememberedAccountMessage == empty) {
                rememberedAccountMessage = q0.p_2.p("");
                composer.g0(rememberedAccountMessage);
            }
            q0.u0_2 accountMessage = (q0.u0_2) rememberedAccountMessage;
            q0.u0_2 cloudJobs = u5.a_2.k(viewModel.getCloudJobsFlow(), composer);
            q0.u0_2 artifacts = u5.a_2.k(viewModel.getArtifactsFlow(), composer);
            q0.u0_2 reminders = u5.a_2.k(viewModel.getRemindersFlow(), composer);
            q0.u0_2 backups = u5.a_2.k(viewModel.getBackupsFlow(), composer);
            Object rememberedExportMessage = composer.L();
            if (rememberedExportMessage == empty) {
                rememberedExportMessage = q0.p_2.p("");
                composer.g0(rememberedExportMessage);
            }
            q0.u0_2 exportMessage = (q0.u0_2) rememberedExportMessage;
            // The contract objects are created on every pass with MIME strings, while their result
            // callbacks are stored and rebuilt only when composer.h(viewModel) returns true.
            f.a_2 exportContract = new f.a_2("application/octet-stream");
            boolean exportViewModelChanged = composer.h(viewModel);
            Object rememberedExportResult = composer.L();
            if (exportViewModelChanged || rememberedExportResult == empty) {
                // The export callback is SwitchOrSaveAction with exportMessage and 1; the import
                // launcher further down builds the same class with pendingImport and 2.
                rememberedExportResult = new SwitchOrSaveAction(viewModel, exportMessage, 1);
                composer.g0(rememberedExportResult);
            }
            c.d_2 exportLauncher = d1_2.H(exportContract, (Function1) rememberedExportResult, composer, 0);
            // The seeds are endpointInput from getApiBase, modelInput from getApiModel, keySetting
            // from getEmbeddingBase and voiceModelInput from embeddingModel. intervalInput comes
            // from recognitionService, ttsVoiceInput from transcriptionBase, languageInput from
            // transcriptionModel and autoSpeakInput from voiceReplyEnabled.
            Object rememberedEndpoint = composer.L();
            if (rememberedEndpoint == empty) {
                rememberedEndpoint = q0.p_2.p(settings.accountSettings.getApiBase());
                composer.g0(rememberedEndpoint);
            }
            q0.u0_2 endpointInput = (q0.u0_2) rememberedEndpoint;
            Object rememberedConnectionMessage = composer.L();
            if (rememberedConnectionMessage == empty) {
                rememberedConnectionMessage = q0.p_2.p("");
                composer.g0(rememberedConnectionMessage);
            }
            q0.u0_2 connectionMessage = (q0.u0_2) rememberedConnectionMessage;
            Object rememberedModel = composer.L();
            if (rememberedModel == empty) {
                rememberedModel = q0.p_2.p(settings.accountSettings.getApiModel());
                composer.g0(rememberedModel);
            }
            q0.u0_2 modelInput = (q0.u0_2) rememberedModel;
            Object rememberedKey = composer.L();
            if (rememberedKey == empty) {
                rememberedKey = q0.p_2.p(settings.accountSettings.getEmbeddingBase());
                composer.g0(rememberedKey);
            }
            q0.u0_2 keySetting = (q0.u0_2) rememberedKey;
            Object rememberedVoiceModel = composer.L();
            if (rememberedVoiceModel == empty) {
                // Each delegate's getValue is given a fixed index into AccountSettings.properties:
                // 13 here, then 15, 16, 17 and 9 for the later seeds.
                rememberedVoiceModel = q0.p_2.p(settings.accountSettings.embeddingModel.getValue(app.account.AccountSettings.properties[13]));
                composer.g0(rememberedVoiceModel);
            }
            q0.u0_2 voiceModelInput = (q0.u0_2) rememberedVoiceModel;
            Object rememberedVoiceMessage = composer.L();
            if (rememberedVoiceMessage == empty) {
                rememberedVoiceMessage = q0.p_2.p("");
                composer.g0(rememberedVoiceMessage);
            }
            q0.u0_2 voiceMessage = (q0.u0_2) rememberedVoiceMessage;
            Object rememberedInterval = composer.L();
            if (rememberedInterval == empty) {
                rememberedInterval = q0.p_2.p(settings.accountSettings.recognitionService.getValue(app.account.AccountSettings.properties[15]));
                composer.g0(rememberedInterval);
            }
            q0.u0_2 intervalInput = (q0.u0_2) rememberedInterval;
            Object rememberedTtsVoice = composer.L();
            if (rememberedTtsVoice == empty) {
                rememberedTtsVoice = q0.p_2.p(settings.accountSettings.transcriptionBase.getValue(app.account.AccountSettings.properties[16]));
                composer.g0(rememberedTtsVoice);
            }
            q0.u0_2 ttsVoiceInput = (q0.u0_2) rememberedTtsVoice;
            Object rememberedLanguage = composer.L();
            if (rememberedLanguage == empty) {
                rememberedLanguage = q0.p_2.p(settings.accountSettings.transcriptionModel.getValue(app.account.AccountSettings.properties[17]));
                composer.g0(rememberedLanguage);
            }
            q0.u0_2 languageInput = (q0.u0_2) rememberedLanguage;
            Object rememberedSpeechMessage = composer.L();
            if (rememberedSpeechMessage == empty) {
                rememberedSpeechMessage = q0.p_2.p("");
                composer.g0(rememberedSpeechMessage);
            }
            q0.u0_2 speechMessage = (q0.u0_2) rememberedSpeechMessage;
            Object rememberedAutoSpeak = composer.L();
            if (rememberedAutoSpeak == empty) {
                rememberedAutoSpeak = q0.p_2.p(settings.accountSettings.voiceReplyEnabled.getValue(app.account.AccountSettings.properties[9]));
                composer.g0(rememberedAutoSpeak);
            }
            q0.u0_2 autoSpeakInput = (q0.u0_2) rememberedAutoSpeak;
            q0.u0_2 previewFiles = u5.a_2.k(viewModel.getPreviewFilesFlow(), composer);
            q0.u0_2 previewSummary = u5.a_2.k(viewModel.getPreviewSummaryFlow(), composer);
            q0.u0_2 cloudStatus = u5.a_2.k(viewModel.getCloudStatusFlow(), composer);
            q0.u0_2 submitting = u5.a_2.k(viewModel.getSubmittingFlow(), composer);
            q0.u0_2 sharedTasks = u5.a_2.k(viewModel.getSharedTasksFlow(), composer);
            Object rememberedImportMessage = composer.L();
            if (rememberedImportMessage == empty) {
                rememberedImportMessage = q0.p_2.p("");
                composer.g0(rememberedImportMessage);
            }
            q0.u0_2 importMessage = (q0.u0_2) rememberedImportMessage;
            Object rememberedPendingImport = composer.L();
            if (rememberedPendingImport == empty) {
                // pendingImport starts as null, unlike the other field states, which start from a
                // string or a setting; the import launcher's callback receives this state.
                rememberedPendingImport = q0.p_2.p(null);
                composer.g0(rememberedPendingImport);
            }
            q0.u0_2 pendingImport = (q0.u0_2) rememberedPendingImport;
            f.a_2 importContract = new f.a_2("application/octet-stream");
            boolean importViewModelChanged = composer.h(viewModel);
            Object rememberedImportResult = composer.L();
            if (importViewModelChanged || rememberedImportResult == empty) {
                rememberedImportResult = new SwitchOrSaveAction(viewModel, pendingImport, 2);
                composer.g0(rememberedImportResult);
            }
            c.d_2 importLauncher = d1_2.H(importContract, (Function1) rememberedImportResult, composer, 0);
            q0.u0_2 memoryFiles = u5.a_2.k(viewModel.getMemoryFlow(), composer);
            q0.u0_2 facts = u5.a_2.k(viewModel.getFactsFlow(), composer);
            q0.u0_2 restoredTask = u5.a_2.k(viewModel.getRestoredTaskFlow(), composer);
            Object rememberedShareMessage = composer.L();
            if (rememberedShareMessage == empty) {
                rememberedShareMessage = q0.p_2.p("");
                composer.g0(rememberedShareMessage);
            }
            q0.u0_2 shareMessage = (q0.u0_2) rememberedShareMessage;
            Object rememberedRestoreMessage = composer.L();
            if (rememberedRestoreMessage == empty) {
                rememberedRestoreMessage = q0.p_2.p("");
                composer.g0(rememberedRestoreMessage);
            }
            q0.u0_2 restoreMessage = (q0.u0_2) rememberedRestoreMessage;
            f.a_2 jsonContract = new f.a_2("application/json");
            boolean jsonViewModelChanged = composer.h(viewModel);
            Object rememberedJsonResult = composer.L();
            if (jsonViewModelChanged || rememberedJsonResult == empty) {
                // The JSON launcher's callback is app.ui.input.DispatchLambda(1, viewModel),
                // rebuilt on the same composer.h(viewModel) test as the other two.
                rememberedJsonResult = new app.ui.input.DispatchLambda(1, viewModel);
                composer.g0(rememberedJsonResult);
            }
            c.d_2 jsonLauncher = d1_2.H(jsonContract, (Function1) rememberedJsonResult, composer, 0);
            Object rememberedDeviceName = composer.L();
            if (rememberedDeviceName == empty) {
                rememberedDeviceName = q0.p_2.p("");
                composer.g0(rememberedDeviceName);
            }
            q0.u0_2 deviceName = (q0.u0_2) rememberedDeviceName;
            Object rememberedDeviceCode = composer.L();
            if (rememberedDeviceCode == empty) {
                rememberedDeviceCode = q0.p_2.p("");
                composer.g0(rememberedDeviceCode);
            }
            q0.u0_2 deviceCode = (q0.u0_2) rememberedDeviceCode;
            Object rememberedDeviceMessage = composer.L();
            if (rememberedDeviceMessage == empty) {
                rememberedDeviceMessage = q0.p_2.p("");
                composer.g0(rememberedDeviceMessage);
            }
            q0.u0_2 deviceMessage = (q0.u0_2) rememberedDeviceMessage;
            Object rememberedPairMessage = composer.L();
            if (rememberedPairMessage == empty) {
                rememberedPairMessage = q0.p_2.p("");
                composer.g0(rememberedPairMessage);
            }
            q0.u0_2 pairMessage = (q0.u0_2) rememberedPairMessage;
            // dirty1 >> 6 & 0xe moves onDismiss's 256/128 group to 4/2 for d1_2.b, plus a fixed
            // 0x1b0. The content is created through b1.p_2.d with key 887489282 on each pass and
            // receives all states, launchers and callbacks.
            d1_2.b(onDismiss, new i3.w_2(231, false, false),
                    b1.p_2.d(887489282,
                    new SettingsPageContent(onDismiss, signedIn, usernameInput, syncing, viewModel, syncUsername, syncStatus,
                    cloudJobs, artifacts, reminders, exportLauncher, backups, memoryFiles, facts,
                    restoredTask, cloudStatus, previewSummary, jsonLauncher, overlayEnabled, onOverlayChange, onTestRecognition,
                    sharedTasks, importLauncher, previewFiles, onExportMemory, onImportMemory, submitting,
                    update, onUpdateAction, passwordInput, accountMessage, exportMessage, shareMessage,
                    restoreMessage, endpointInput, modelInput, connectionMessage, autoSpeakInput, keySetting,
                    voiceModelInput, voiceMessage, intervalInput, ttsVoiceInput, languageInput, speechMessage,
                    importMessage, pendingImport, deviceName, deviceCode, deviceMessage, pairMessage), composer),
                    composer, dirty1 >> 6 & 0xe | 0x1b0, 0);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            // SettingsDialogRestart keeps the parameters with the original changed and changed1,
            // not the computed masks.
            scope.d = new SettingsDialogRestart(viewModel, syncUsername, syncStatus, signedIn, syncing, overlayEnabled, update,
                    onUpdateAction, onExportMemory, onImportMemory, onTestRecognition, onOverlayChange, onDismiss,
                    changed, changed1);
        }
    }

    /**
     * Uses the same box structure as GradientCard with a fixed corner of 34. l1.h_2.g receives 34,
     * the shape, a 0.7 fraction of o1.t_2.b and a 0.25 fraction of accent. The fill uses h4.e_2.w
     * over three fixed colours, and the border brush has stops of 0.55 of o1.t_2.c, 0.18 of accent
     * and 0.08 of o1.t_2.c.
     */
    public static final void GlassPanel(h1.p_2 modifier, b1.j_2 content, q0.Composer composer, int changed) {
        composer.X(1432491777);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            float radius = 34;
            z.d_2 shape = z.e_2.a(radius);
            long shadowColor = o1.t_2.b(0.7F, o1.t_2.b);
            o1.t_2[] borderColors = new o1.t_2[3];
            long accentColor = accent;
            h1.p_2 clipped = l1.h_2.b(
                    l1.h_2.g(modifier, radius, shape, shadowColor, o1.t_2.b(0.25F, accentColor), 4), shape);
            o1.t_2[] fillColors = new o1.t_2[3];
            fillColors[0] = new o1.t_2(o1.z_2.d(4061861416L));
            fillColors[1] = new o1.t_2(o1.z_2.d(4111995939L));
            fillColors[2] = new o1.t_2(o1.z_2.d(4111338519L));
            h1.p_2 filled = o.m_2.c(clipped, h4.e_2.w(f5.l_2.Q(fillColors)));
            long white = o1.t_2.c;
            borderColors[0] = new o1.t_2(o1.t_2.b(0.55F, white));
            borderColors[1] = new o1.t_2(o1.t_2.b(0.18F, accentColor));
            borderColors[2] = new o1.t_2(o1.t_2.b(0.08F, white));
            o1.d0_2 borderBrush = h4.e_2.t(f5.l_2.Q(borderColors));
            h1.p_2 bordered = filled.c(new o.t_2(1, borderBrush, shape));
            f2.r0_2 boxPolicy = t.m_2.d(h1.b_2.d, false);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(bordered, composer);
            h2.a0_2 constructor = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(boxPolicy, composer, h2.f_2.e);
            q0.p_2.w(locals, composer, h2.f_2.d);
            q0.p_2.w(compositeKey, composer, h2.f_2.f);
            q0.p_2.s(composer, h2.f_2.g);
            q0.p_2.w(materialized, composer, h2.f_2.c);
            Integer flags = 54;
            // As in GradientCard, content gets t.q_2.a and the fixed flag 54.
            content.c(t.q_2.a, composer, flags);
            composer.p(true);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (r5.e_2) (c, f) -> { GlassPanel(modifier, content, (q0.Composer) c, q0.p_2.x(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Shows e1_2.a at size 14 in accentCyan with 2, an element from t.v0.k(8) and a fixed line in
     * secondaryText at size 12, in one row. Like LoadingSpinner it takes changed before the
     * composer and has no other input, so every run draws the same content.
     */
    public static final void MemoryLoadingIndicator(int changed, q0.Composer composer) {
        composer.X(820556438);
        if (composer.O(changed & 1, changed != 0)) {
            h1.f_2 centerVertically = h1.b_2.n;
            t.s0_2 rowPolicy = t.r0_2.a(t.i_2.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.m_2 modifierBase = h1.m_2.a;
            h1.p_2 materialized = h1.a_2.c(modifierBase, composer);
            h2.a0_2 constructor = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(rowPolicy, composer, h2.f_2.e);
            q0.p_2.w(locals, composer, h2.f_2.d);
            q0.p_2.w(compositeKey, composer, h2.f_2.f);
            q0.p_2.s(composer, h2.f_2.g);
            q0.p_2.w(materialized, composer, h2.f_2.c);
            e1_2.a(t.v0.h(modifierBase, 14), accentCyan, 2, 0L, 0, 0.0F, composer, 438);
            t.c_2.c(t.v0.k(8), composer);
            long fontSize = a.a_2.E(12);
            i2_2.b("正在把记忆和现在连起来…", null, secondaryText, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 24966, 0, 262122);
            composer.p(true);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            // Uses PromptTextItem with 3, the same class LoadingSpinner builds with 2.
            scope.d = new PromptTextItem(changed, 3);
        }
    }

    /**
     * The header row holds a weighted column and then two n0.g1_2.d buttons labelled by
     * VoiceUiComponents.voiceCallLabel and settingsLabel. The column has a fixed title at 23
     * SemiBold over a nested row with a 7-unit dot and a status line. While syncing is true a
     * fixed string replaces status.
     */
    public static final void ChatHeader(String status, boolean online, boolean syncing, Function0 onPrimaryAction,
            Function0 onSecondaryAction, q0.Composer composer, int changed) {
        composer.X(1976403509);
        int dirty = changed | (composer.f(status) ? 4 : 2) | (composer.g(online) ? 32 : 16)
                | (composer.g(syncing) ? 256 : 128) | (composer.h(onPrimaryAction) ? 2048 : 1024);
        // onSecondaryAction is never compared; the 0x2493 test covers status, online, syncing,
        // onPrimaryAction and the changed-only group at 8192.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            h1.f_2 centerVertically = h1.b_2.n;
            h1.m_2 modifierBase = h1.m_2.a;
            h1.p_2 fullWidth = t.v0.c(modifierBase, 1.0F);
            t.b_2 start = t.i_2.a;
            t.s0_2 rowPolicy = t.r0_2.a(start, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            h1.p_2 materialized = h1.a_2.c(fullWidth, composer);
            h2.a0_2 constructor = h2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            h2.e_2 setPolicy = h2.f_2.e;
            q0.p_2.w(rowPolicy, composer, setPolicy);
            h2.e_2 setLocals = h2.f_2.d;
            q0.p_2.w(locals, composer, setLocals);
            Integer key = compositeKey;
            h2.e_2 setKeyHash = h2.f_2.f;
            q0.p_2.w(key, composer, setKeyHash);
            h2.d_2 updateNode = h2.f_2.g;
            q0.p_2.s(composer, updateNode);
            h2.e_2 setModifier = h2.f_2.c;
            q0.p_2.w(materialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            t.i0_2 weighted = new t.i0_2(1.0F, true);
            t.t_2 columnPolicy = t.r_2.a(t.i_2.c, h1.b_2.o, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            h1_2 columnLocals = composer.l();
            h1.p_2 columnModifier = h1.a_2.c(weighted, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(columnPolicy, composer, setPolicy);
            q0.p_2.w(columnLocals, composer, setLocals);
            q0.p_2.w(columnKey, composer, setKeyHash);
            q0.p_2.s(composer, updateNode);
            q0.p_2.w(columnModifier, composer, setModifier);
            long titleSize = a.a_2.E(23);
            w2.FontWeight fontWeight = w2.FontWeight.SemiBold;
            i2_2.b("\u684c\u5ba0", null, primaryText, titleSize, fontWeight, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 262058);
            t.s0_2 statusPolicy = t.r0_2.a(start, centerVertically, composer, 48);
            int statusKey = Long.hashCode(composer.T);
            h1_2 statusLocals = composer.l();
            h1.p_2 statusModifier = h1.a_2.c(modifierBase, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.w(statusPolicy, composer, setPolicy);
            q0.p_2.w(statusLocals, composer, setLocals);
            q0.p_2.w(statusKey, composer, setKeyHash);
            q0.p_2.s(composer, updateNode);
            q0.p_2.w(statusModifier, composer, setModifier);
            // Status dot: cyan when online, orange otherwise
            t.m_2.a(o.m_2.d(t.v0.h(modifierBase, 7), online ? accentCyan : o1.z_2.d(4294944184L), z.e_2.a),
                    composer, 0);
            t.c_2.c(t.v0.k(6), composer);
            // Only syncing chooses the text; online affects the dot colour alone, so a header with
            // online false still shows status.
            String statusText = syncing ? "\u6b63\u5728\u540c\u6b65\u8bb0\u5fc6\u2026" : status;
            long statusSize = a.a_2.E(12);
            i2_2.b(statusText, null, secondaryText, statusSize, null, null, 0L, 0L, 2, false, 1, 0, null, composer,
                    24960, 24960, 241642);
            // The method has three Z() calls and three p(true) calls: these two pair with the
            // status row and the column, and the one after the buttons pairs with the outer row,
            // which places both buttons in the outer row.
            composer.p(true);
            composer.p(true);
            // dirty >> 9 & 0xe moves onPrimaryAction's 2048/1024 to 4/2; the second button gets
            // 805306374 (0x30000006), whose low 6 sets both bits of that slot because
            // onSecondaryAction was never compared.
            n0.g1_2.d(onPrimaryAction, null, false, null, null, null, VoiceUiComponents.voiceCallLabel, composer,
                    dirty >> 9 & 0xe | 0x30000000, 510);
            n0.g1_2.d(onSecondaryAction, null, false, null, null, null, VoiceUiComponents.settingsLabel, composer, 805306374, 510);
            composer.p(true);
        } else {
            composer.R();
        }
        m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (r5.e_2) (c, f) -> { ChatHeader(status, online, syncing, onPrimaryAction, onSecondaryAction, (q0.Composer) c, q0.p_2.x(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Uses binary units: 1048576 bytes and up print in MB, 1024 and up in KB, each with one
     * decimal rounded by %.1f. Thus 1536 gives 1.5 KB, 5242880 gives 5.0 MB and 1023 gives 1023 B.
     * Rounding can reach the next threshold: 1048575 is 1023.999 KB and prints as 1024.0 KB.
     */
    public static final String formatFileSize(long bytes) {
        if (bytes >= 1048576L) {
            Locale locale = Locale.getDefault();
            Double megabytes = Double.valueOf(bytes / 1048576.0d);
            // Arrays.copyOf yields an equal one-element array, so String.format gets exactly one
            // argument; the default locale picks the decimal separator, so a German locale prints
            // 1,5 KB.
            return String.format(locale, "%.1f MB", Arrays.copyOf(new Object[]{megabytes}, 1));
        }
        if (bytes >= 1024L) {
            Locale locale = Locale.getDefault();
            Double kilobytes = Double.valueOf(bytes / 1024.0d);
            return String.format(locale, "%.1f KB", Arrays.copyOf(new Object[]{kilobytes}, 1));
        }
        // Values below 1024, including 0 and negative counts, fall through both tests and print as
        // a whole number, e.g. 0 B or -5 B.
        return bytes + " B";
    }
}
