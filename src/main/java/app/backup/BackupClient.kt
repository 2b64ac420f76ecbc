package app.backup

import app.account.AccountSettings
import app.coroutine.ApiClient
import app.coroutine.ConfigHelper

/** The backup client under the name TaskSyncOperation and TrashAction give it (see app.restore.PreviewState). */
open class BackupClient(
    account: AccountSettings,
    config: ConfigHelper,
    api: ApiClient,
    onRestored: () -> Unit,
) : app.restore.PreviewState(account, config, api, onRestored)
