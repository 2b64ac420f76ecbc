/*
 * Click handler whose kind picks one of six actions on a single text state. Kinds 0 and 3 launch a
 * SyncActionSuspend with the text and clear the field. Kinds 1 and 2 submit the text as a
 * suggestion or problem report, with a ClearInputAction for clearing. Kind 4 starts a
 * TaskCreateCoroutine for non-blank text, and any other kind sends a trimmed prompt as a task
 * unless the view model is busy.
 */
package app.settings;

import a6.StringPrefixes;
import androidx.lifecycle.ViewModelKt;
import app.backup.SettingsViewModel;
import app.backup.SyncActionSuspend;
import app.backup.TaskCreateCoroutine;
import app.coroutine.ClearInputAction;
import c6.CoroutineRunner;
import kotlin.Unit;
import f6.MutableStateFlow;
import app.input.SubmitKind;
import q0.MutableState;
import r5.Function0;

public final class SettingsClickAction implements Function0 {
    /**
     * Values 0–4 select specific branches; anything else runs the prompt branch.
     */
    public final int kind;
    public final SettingsViewModel viewModel;
    public final MutableState stateValue;

    public SettingsClickAction(SettingsViewModel viewModel, MutableState stateValue, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                var password = (String) this.stateValue.getValue();
                var receiver = this.viewModel;
                receiver.launchAction(new SyncActionSuspend(receiver, password, null, 2));
                // The field is cleared right after launchAction returns, so it empties whether or
                // not the sync later succeeds.
                stateValue.setValue("");
                break;
            }
            case 1: {
                var prompt = (String) stateValue.getValue();
                // Clearing is handed to submitInput as this callback rather than done here, so the
                // text stays until submitInput runs it.
                ClearInputAction clear = new ClearInputAction(stateValue);
                viewModel.submitInput(SubmitKind.SUGGESTION, prompt, clear);
                break;
            }
            case 2: {
                var type = (String) stateValue.getValue();
                ClearInputAction clear = new ClearInputAction(stateValue);
                viewModel.submitInput(SubmitKind.PROBLEM, type, clear);
                break;
            }
            case 3: {
                var code = (String) stateValue.getValue();
                var receiver = viewModel;
                receiver.launchAction(new SyncActionSuspend(receiver, code, null, 0));
                stateValue.setValue("");
                break;
            }
            case 4: {
                // Blank text does nothing and leaves the field as it is.
                if (!StringPrefixes.isBlank((String) stateValue.getValue())) {
                    var receiver = (String) stateValue.getValue();
                    var viewModel = this.viewModel;
                    CoroutineRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, new TaskCreateCoroutine(viewModel, receiver, null, 0), 3);
                    stateValue.setValue("");
                }
                return Unit.INSTANCE;
            }
            default: {
                // The text is trimmed first, so "  hi  " is sent as "hi", and whitespace-only
                // input stops here without clearing the field.
                var prompt = StringPrefixes.trim((String) stateValue.getValue()).toString();
                if (prompt.length() > 0) {
                    // The field is cleared before the busy check, so a prompt entered while busy
                    // is dropped, not kept.
                    this.stateValue.setValue("");
                    var viewModel = this.viewModel;
                    MutableStateFlow busy = viewModel.busyState;
                    // Ignore new prompts while a task is still running.
                    if (!(Boolean) busy.getValue() && !StringPrefixes.isBlank(prompt)) {
                        // busy is set to true before the launch, so later clicks are ignored for
                        // as long as it stays true.
                        busy.updateState(null, Boolean.TRUE);
                        viewModel.messageState.setValue(StringPrefixes.trim(prompt).toString());
                        CoroutineRunner.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            null,
                            new TaskCreateCoroutine(viewModel, prompt, null, 1),
                            3
                        );
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
