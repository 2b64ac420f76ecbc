/*
 * Builds the main activity's Compose content. With kind 0 it sets up the voice-call screen; any
 * other kind gives the help text inside the voice setup dialog. The kind-0 body creates one
 * TtsEngine and a scope value, then builds a VoiceCallController from them, from SpeechListener
 * and from the answer and chat-stream objects. It also keeps holders for the dialog flag, the
 * typed text, overlay permission and the floating switch. It registers several result launchers,
 * each with a callback object, and wraps launchers and controller methods into lambdas passed to
 * MemoryScreensKt.VoiceCallScreen. Each callback object is rebuilt when the objects it captures
 * change, so none of them keeps a stale controller, engine or launcher.
 */
package app.backup

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.speech.SpeechRecognizer
import app.notice.VoiceCallChatStream
import app.voice.TtsEngine
import app.voice.VoiceCallController
import app.voice.VoiceCallState
import app.settings.MemoryScreensKt
import app.ui.VoiceSetupConfirmButton
import app.coroutine.DispatchTask
import app.ui.ActivityCallback
import app.ui.VoiceCallAnswer
import app.coroutine.SwitchLambda
import app.ui.FloatingPetSwitch
import app.ui.ResultCallback
import app.ui.StartupEffect
import app.ui.StateAction
import app.ui.TextCallback
import app.coroutine.ApiClient
import app.voice.HangUpOnFocusLoss
import app.voice.SpeechListener
import app.voice.VoiceEffect
import c8.d1_2
import n0.g1_2
import n0.i2_2
import net.efsf.pelrilix.PelriLixApplication
import net.efsf.pelrilix.MainActivity

/**
 * Composable bodies of the main activity: kind 0 renders the main screen,
 * any other kind renders the voice help text shown in the dialog.
 */
class MainContentLambda(
    val activity: MainActivity,
    val kind: Int,
) : (q0.Composer, Int) -> Unit {
    /**
     * The kind is fixed at construction. The dialog text below makes a second instance with kind
     * 1, so every kind other than 0 lands in the help-text branch.
     */
    override fun invoke(composer: q0.Composer, flags: Int): Unit = when (kind) {
        // composer.O receives the lowest flag bit and whether the two low bits differ from 2. For
        // example, flags 2 passes false and flags 3 passes true. The screen is built only when O
        // returns true; otherwise the else branch calls composer.R.
        0 -> if (composer.O(flags and 1, flags and 3 != 2)) {
            // Local copy that every callback object below captures.
            val activity = activity
            val empty = q0.ComposerCompanion.Empty
            var ttsValue = composer.L()
            // A new engine is built only when the value read back is the Empty marker. Any other
            // value is cast and reused, so one TtsEngine serves every later pass.
            if (ttsValue === empty) {
                // The view model's reportVoiceStatus is handed in as a bound reference, so status
                // updates from the engine reach that view model.
                ttsValue = TtsEngine(activity, activity.viewModel::reportVoiceStatus)
                composer.g0(ttsValue)
            }
            val tts = ttsValue as TtsEngine
            var scopeValue = composer.L()
            if (scopeValue === empty) {
                scopeValue = q0.p_2.i(composer)
                composer.g0(scopeValue)
            }
            val scope = scopeValue as c6.w_2
            // The controller wraps this engine. It is rebuilt whenever composer.f(tts) returns
            // true, as well as on the first pass, so a new engine is never paired with an old
            // controller.
            val ttsChanged = composer.f(tts)
            var controllerValue = composer.L()
            if (ttsChanged || controllerValue === empty) {
                // SpeechListener gets the same tts instance the dialog's dismiss button and the
                // effects use, plus a HangUpOnFocusLoss for this activity.
                controllerValue = VoiceCallController(
                    scope,
                    SpeechListener(activity, tts, HangUpOnFocusLoss(activity)),
                    VoiceCallAnswer(activity, null, 15),
                    VoiceCallChatStream(activity, null),
                )
                composer.g0(controllerValue)
            }
            val voiceCallController = controllerValue as VoiceCallController
            // voiceCallState is derived from the controller's state. Its current value is read
            // further down for both the active flag and the callState passed to the screen.
            val voiceCallState = u5.a_2.k(voiceCallController.state, composer)
            // The cast assumes the application object is a PelriLixApplication; any other class
            // throws ClassCastException here.
            val accountController = (activity.application as PelriLixApplication).container.accountSettings
            var dialogValue = composer.L()
            if (dialogValue === empty) {
                // The dialog flag starts false, so no dialog shows on the first pass.
                // VoiceSetupConfirmButton and VoiceInputAction are handed this same holder.
                dialogValue = q0.p_2.p(false)
                composer.g0(dialogValue)
            }
            val showDialog = dialogValue as q0.u0_2
            // The flag's current value chooses the branch on every pass.
            if (showDialog.value as Boolean) {
                // Each branch passes its own constant to composer.W. The composer.p(false) after
                // the if/else follows both, so the two calls stay paired whichever branch runs.
                composer.W(-1158457105)
                var dismissValue = composer.L()
                if (dismissValue === empty) {
                    // Built once, because the holder it captures is itself created only once.
                    dismissValue = StateAction(showDialog, 4)
                    composer.g0(dismissValue)
                }
                val onDismiss = dismissValue as () -> Any?
                val confirmButton = b1.p_2.d(
                    2063238712, VoiceSetupConfirmButton(accountController, activity, showDialog, 2), composer,
                )
                // The dismiss button's content is built from ApiClient with the shared tts.
                val dismissButton = b1.p_2.d(-131990154, ApiClient(9, tts), composer)
                // Kind 1 makes the nested instance render the help text instead of the main
                // screen.
                val dialogText = b1.p_2.d(-1277349805, MainContentLambda(activity, 1), composer)
                // Passes onDismiss, the confirm button, the dismiss button,
                // MainComposables.dialogTitle and the help text; the remaining arguments are nulls
                // and zeros.
                g1_2.a(
                    onDismiss, confirmButton, null, dismissButton, MainComposables.dialogTitle, dialogText,
                    null, 0L, 0L, 0L, 0L, 0f, null, composer, 1772598,
                )
            } else {
                composer.W(-1555071907)
            }
            composer.p(false)
            // Uses `or` rather than `||`, so every composer.h call runs on each pass even after an
            // earlier one returns true.
            val disposeChanged = composer.h(activity) or composer.h(voiceCallController) or composer.h(tts)
            var disposeValue = composer.L()
            if (disposeChanged || disposeValue === empty) {
                // ActivityCallback kind 8 captures activity, controller and engine. The controller
                // is also the first argument of q0.p_2.c.
                disposeValue = ActivityCallback(activity, voiceCallController, tts, 8)
                composer.g0(disposeValue)
            }
            q0.p_2.c(voiceCallController, disposeValue as (Any?) -> Any?, composer)
            // Read fresh from the state on each pass and passed as the first argument below.
            val active = (voiceCallState.value as VoiceCallState).active
            val activeChanged = composer.h(activity) or composer.f(voiceCallState)
            var activeEffect = composer.L()
            if (activeChanged || activeEffect === empty) {
                // Rebuilt when activity or the state object changes.
                activeEffect = androidx.lifecycle.p_2(activity, voiceCallState, null, 2)
                composer.g0(activeEffect)
            }
            q0.p_2.d(active, composer, activeEffect as (Any?, Any?) -> Any?)
            val ttsEffectChanged = composer.h(activity) or composer.h(voiceCallController) or composer.h(tts)
            var ttsEffect = composer.L()
            if (ttsEffectChanged || ttsEffect === empty) {
                // VoiceEffect captures activity, controller and engine, and tts is passed as its
                // first argument below.
                ttsEffect = VoiceEffect(activity, voiceCallController, tts, null, 5)
                composer.g0(ttsEffect)
            }
            q0.p_2.d(tts, composer, ttsEffect as (Any?, Any?) -> Any?)
            val callContract = f.b_2(1)
            val callChanged = composer.h(activity) or composer.h(voiceCallController)
            var callCallback = composer.L()
            if (callChanged || callCallback === empty) {
                // Callback for the call launcher. The launcher is later given to VoiceInputAction,
                // which starts the call flow.
                callCallback = SwitchLambda(4, activity, voiceCallController)
                composer.g0(callCallback)
            }
            val callLauncher = d1_2.H(callContract, callCallback as (Any?) -> Any?, composer, 0)
            var textValue = composer.L()
            if (textValue === empty) {
                textValue = q0.p_2.p("")
                composer.g0(textValue)
            }
            val inputText = textValue as q0.u0_2
            var overlayValue = composer.L()
            if (overlayValue === empty) {
                // Overlay permission is read once, when the slot is empty. Later passes keep the
                // stored holder instead of asking Settings again.
                overlayValue = q0.p_2.p(Settings.canDrawOverlays(activity))
                composer.g0(overlayValue)
            }
            val canDrawOverlays = overlayValue as q0.u0_2
            var floatingValue = composer.L()
            if (floatingValue === empty) {
                // True only when both the view model flag and overlay permission are on. For
                // example, the flag on without permission gives false.
                floatingValue = q0.p_2.p(activity.viewModel.isFloatingEnabled() && Settings.canDrawOverlays(activity))
                composer.g0(floatingValue)
            }
            val floatingEnabled = floatingValue as q0.u0_2
            val overlayContract = f.b_2(2)
            val overlayChanged = composer.h(activity)
            var overlayCallback = composer.L()
            if (overlayChanged || overlayCallback === empty) {
                // ActivityCallback kind 9 is given both overlay holders. The overlay launcher's
                // result is therefore handed to the objects that hold them.
                overlayCallback = ActivityCallback(activity, canDrawOverlays, floatingEnabled, 9)
                composer.g0(overlayCallback)
            }
            val overlayLauncher = d1_2.H(overlayContract, overlayCallback as (Any?) -> Any?, composer, 0)
            val startupContract = f.b_2(1)
            var startupCallback = composer.L()
            if (startupCallback === empty) {
                // Captures nothing from this pass, so it is built only once.
                startupCallback = ResultCallback(20)
                composer.g0(startupCallback)
            }
            val startupLauncher = d1_2.H(startupContract, startupCallback as (Any?) -> Any?, composer, 48)
            val screenContract = f.b_2(2)
            val screenChanged = composer.h(activity)
            var screenCallback = composer.L()
            if (screenChanged || screenCallback === empty) {
                // ActivityResultHandler kinds 0, 1 and 2 serve the screen, export and document
                // launchers respectively.
                screenCallback = ActivityResultHandler(activity, 0)
                composer.g0(screenCallback)
            }
            val screenLauncher = d1_2.H(screenContract, screenCallback as (Any?) -> Any?, composer, 0)
            val textContract = f.b_2(2)
            var textCallback = composer.L()
            if (textCallback === empty) {
                // Given the inputText holder, the same one the screen reads through text.
                textCallback = TextCallback(inputText, 4)
                composer.g0(textCallback)
            }
            val textLauncher = d1_2.H(textContract, textCallback as (Any?) -> Any?, composer, 48)
            val textRequestContract = f.b_2(1)
            val textRequestChanged = composer.h(textLauncher) or composer.h(activity)
            var textRequestCallback = composer.L()
            if (textRequestChanged || textRequestCallback === empty) {
                // Captures textLauncher, so that launcher has to be registered above first. It is
                // rebuilt if the textLauncher object changes.
                textRequestCallback = SwitchLambda(5, textLauncher, activity)
                composer.g0(textRequestCallback)
            }
            val textRequestLauncher = d1_2.H(textRequestContract, textRequestCallback as (Any?) -> Any?, composer, 0)
            // The export contract is created with the zip MIME type.
            val exportContract = f.a_2("application/zip")
            val exportChanged = composer.h(activity)
            var exportCallback = composer.L()
            if (exportChanged || exportCallback === empty) {
                exportCallback = ActivityResultHandler(activity, 1)
                composer.g0(exportCallback)
            }
            val exportLauncher = d1_2.H(exportContract, exportCallback as (Any?) -> Any?, composer, 0)
            val documentContract = f.b_2(0)
            val documentChanged = composer.h(activity)
            var documentCallback = composer.L()
            if (documentChanged || documentCallback === empty) {
                documentCallback = ActivityResultHandler(activity, 2)
                composer.g0(documentCallback)
            }
            val documentLauncher = d1_2.H(documentContract, documentCallback as (Any?) -> Any?, composer, 0)
            val startupChanged = composer.h(startupLauncher) or composer.h(activity)
            var startupEffect = composer.L()
            if (startupChanged || startupEffect === empty) {
                // StartupEffect gets the startup launcher, the activity and both overlay holders.
                // Unit is passed as its first argument, a value that never differs between passes.
                startupEffect = StartupEffect(startupLauncher, activity, canDrawOverlays, floatingEnabled, null)
                composer.g0(startupEffect)
            }
            q0.p_2.d(Unit, composer, startupEffect as (Any?, Any?) -> Any?)
            val viewModel = activity.viewModel
            // Snapshot of the typed text for this pass. onTextAction below is built from the same
            // holder.
            val text = inputText.value as String
            var clearTextValue = composer.L()
            if (clearTextValue === empty) {
                clearTextValue = StateAction(inputText, 5)
                composer.g0(clearTextValue)
            }
            val onTextAction = clearTextValue as () -> Any?
            val textRequestLauncherChanged = composer.h(textRequestLauncher)
            var textRequestValue = composer.L()
            if (textRequestLauncherChanged || textRequestValue === empty) {
                // LaunchRequestAction kinds 1, 2 and 0 wrap the text-request, export and document
                // launchers respectively.
                textRequestValue = LaunchRequestAction(textRequestLauncher, 1)
                composer.g0(textRequestValue)
            }
            val onTextRequest = textRequestValue as () -> Any?
            val callState = voiceCallState.value as VoiceCallState
            val accountChanged = composer.h(accountController) or composer.h(activity) or
                composer.h(voiceCallController) or composer.h(callLauncher)
            var accountValue = composer.L()
            if (accountChanged || accountValue === empty) {
                // Captures the account settings, activity, controller, call launcher and dialog
                // flag. Only the first four are checked for change, since the flag holder is
                // created once.
                accountValue = VoiceInputAction(accountController, activity, voiceCallController, callLauncher, showDialog)
                composer.g0(accountValue)
            }
            val onAccountAction = accountValue as () -> Any?
            val endChanged = composer.h(voiceCallController)
            var endValue = composer.L()
            if (endChanged || endValue === empty) {
                // Bound to this controller instance. It is rebuilt together with the interrupt,
                // mute and retry references whenever the controller changes, so the screen never
                // calls an old controller.
                endValue = voiceCallController::end
                composer.g0(endValue)
            }
            val onEnd = endValue as () -> Any?
            val interruptChanged = composer.h(voiceCallController)
            var interruptValue = composer.L()
            if (interruptChanged || interruptValue === empty) {
                interruptValue = voiceCallController::interrupt
                composer.g0(interruptValue)
            }
            val onInterrupt = interruptValue as () -> Any?
            val muteChanged = composer.h(voiceCallController)
            var muteValue = composer.L()
            if (muteChanged || muteValue === empty) {
                muteValue = voiceCallController::toggleMute
                composer.g0(muteValue)
            }
            val onToggleMute = muteValue as () -> Any?
            val retryChanged = composer.h(voiceCallController)
            var retryValue = composer.L()
            if (retryChanged || retryValue === empty) {
                retryValue = voiceCallController::retry
                composer.g0(retryValue)
            }
            val onRetry = retryValue as () -> Any?
            val exportLauncherChanged = composer.h(exportLauncher)
            var exportValue = composer.L()
            if (exportLauncherChanged || exportValue === empty) {
                exportValue = LaunchRequestAction(exportLauncher, 2)
                composer.g0(exportValue)
            }
            val onExport = exportValue as () -> Any?
            val documentLauncherChanged = composer.h(documentLauncher)
            var documentValue = composer.L()
            if (documentLauncherChanged || documentValue === empty) {
                documentValue = LaunchRequestAction(documentLauncher, 0)
                composer.g0(documentValue)
            }
            val onDocument = documentValue as () -> Any?
            val floatingShown = floatingEnabled.value as Boolean
            val screenActionChanged = composer.h(activity) or composer.h(screenLauncher)
            var screenValue = composer.L()
            if (screenActionChanged || screenValue === empty) {
                // DispatchTask kind 11 captures the activity and the screen launcher.
                screenValue = DispatchTask(11, activity, screenLauncher)
                composer.g0(screenValue)
            }
            val onScreenAction = screenValue as () -> Any?
            val overlayToggleChanged = composer.h(activity) or composer.h(overlayLauncher)
            var overlayToggleValue = composer.L()
            if (overlayToggleChanged || overlayToggleValue === empty) {
                // FloatingPetSwitch receives the overlay launcher and both overlay holders. Only
                // activity and overlayLauncher are checked for change, since the holders are
                // created once.
                overlayToggleValue = FloatingPetSwitch(activity, overlayLauncher, canDrawOverlays, floatingEnabled, 1)
                composer.g0(overlayToggleValue)
            }
            MemoryScreensKt.VoiceCallScreen(
                viewModel, text, onTextAction, onTextRequest, callState, onAccountAction, onEnd, onInterrupt,
                onToggleMute, onRetry, onExport, onDocument, floatingShown, onScreenAction,
                overlayToggleValue as (Any?) -> Any?, composer, 384,
            )
        } else {
            // Reached when composer.O returns false; nothing in the screen branch is built.
            composer.R()
        }
        else -> if (composer.O(flags and 1, flags and 3 != 2)) {
            val context = activity
            // Microphone permission is checked each time this body runs. A permission granted
            // later shows the granted label on the next run.
            val selfPermissionState = if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) "已授权" else "需授权"
            // SpeechRecognizer.isRecognitionAvailable tells whether any recognition service is
            // installed. When none is, the label asks the user to set up a backup recognizer in
            // settings.
            val systemStatus = if (SpeechRecognizer.isRecognitionAvailable(context)) "可用" else "不可用，请在设置配置备用识别"
            // The help text advises a Chinese speech preview, turn-taking listening and speaking
            // to cut speaker echo, and tapping to interrupt playback. It ends with the two status
            // labels computed above.
            i2_2.b(
                "先试听中文播报，再检查识别服务。通话采用轮流听/说以减少扬声器回声；播报时可点打断。建议首次使用戴耳机。麦克风：$selfPermissionState；系统识别：$systemStatus",
                null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
            )
        } else {
            // Same fallback as the screen branch when composer.O returns false.
            composer.R()
        }
    }
}
