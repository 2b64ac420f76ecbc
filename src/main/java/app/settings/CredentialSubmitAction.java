/*
 * Starts a login on the view model's coroutine scope, using the username and password text held in
 * two Compose states. kind picks the final LoginCoroutine argument: 2 when kind is 0, and 1 for
 * any other kind. Both paths return Unit.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;
import app.backup.LoginCoroutine;
import app.backup.SettingsViewModel;
import c6.CoroutineRunner;
import kotlin.Unit;
import q0.MutableState;
import r5.Function0;

public final class CredentialSubmitAction implements Function0 {
    public final SettingsViewModel viewModel;
    public final MutableState usernameState;
    public final MutableState passwordState;
    /**
     * Selector for the coroutine variant: only 0 takes the first branch, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;

    public CredentialSubmitAction(SettingsViewModel viewModel, MutableState usernameState, MutableState passwordState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The states are read when invoke runs, so the credentials sent are whatever the
                // fields hold at click time, not at construction time.
                var name = (String) this.usernameState.getValue();
                var content = (String) this.passwordState.getValue();
                var receiver = this.viewModel;
                // The coroutine is launched and not awaited, so invoke returns before the login
                // finishes and reports nothing about its outcome.
                CoroutineRunner.launch(
                    ViewModelKt.getViewModelScope(receiver),
                    null,
                    new LoginCoroutine(receiver, name, content, null, 2),
                    3
                );
                break;
            }
            default: {
                var username = (String) this.usernameState.getValue();
                var password = (String) this.passwordState.getValue();
                var receiver = this.viewModel;
                CoroutineRunner.launch(
                    ViewModelKt.getViewModelScope(receiver),
                    null,
                    new LoginCoroutine(receiver, username, password, null, 1),
                    3
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
