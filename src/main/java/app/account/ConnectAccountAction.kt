package app.account

import app.backup.LoginCoroutine
import app.backup.SettingsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import runtime.BackupStore

/**
 * "连接同一份记忆": reads the username, the password and the optional one-time activation code
 * at click time and connects the sync account; with a code the account is registered first.
 */
class ConnectAccountAction(
    private val viewModel: SettingsViewModel,
    private val username: BackupStore,
    private val activationCode: BackupStore,
    private val password: BackupStore,
) : functions.Supplier {
    override fun invoke(): Any {
        val code = (activationCode.value as String?).orEmpty()
        // A blank code, including one that is only whitespace, selects mode 1 (sign in). Any other
        // code selects mode 2 (register).
        val login = LoginCoroutine(
            viewModel,
            (username.value as String?).orEmpty(),
            (password.value as String?).orEmpty(),
            null,
            if (code.isBlank()) 1 else 2,
        ).apply { activationCode = code }
        // Launched in viewModelScope, so invoke returns before the login finishes and the login is
        // cancelled with the view model.
        viewModel.viewModelScope.launch { login(this) }
        return Unit
    }
}
