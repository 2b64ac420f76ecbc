package restore

import app.account.AccountSettings
import app.coroutine.ApiClient
import app.coroutine.ConfigHelper

/**
 * The account shared-backup client as SyncManager builds it; it is also every other name the
 * callers give it (app.backup.BackupClient, app.restore.PreviewState, preview.PreviewState).
 */
class RestoreHelper(
    account: AccountSettings,
    storage: ConfigHelper,
    api: ApiClient,
    onRestored: () -> Unit,
) : app.backup.BackupClient(account, storage, api, onRestored)
