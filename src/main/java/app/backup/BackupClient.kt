package app.backup

import app.account.AccountSettings
import app.coroutine.ApiClient
import app.coroutine.ConfigHelper

/**
 * The account shared-backup client. It holds what every backup step needs: the signed-in
 * account, its file store and the backups API (ApiClient kind 22: POST /sync/v3/backups/<action>
 * with the device body merged in). The steps are the suspend blocks that read these fields: list
 * (SyncAction 1), create (TaskSyncOperation 0), get + legacy unlock (SyncTaskCoroutine variant 1),
 * preview list (FileExportLambda kind 4), restore (BackupRestoreCoroutine kind 1), delete/undelete
 * (TrashAction). It is also the preview.PreviewState that FileExportLambda names.
 */
class BackupClient(
    @JvmField val account: AccountSettings,
    @JvmField val config: ConfigHelper,
    @JvmField val api: ApiClient,
    @JvmField val onRestored: () -> Unit,
) : preview.PreviewState() {
    /**
     * client and apiClient are vals holding the same ApiClient as api, so the three names always
     * refer to one instance.
     */
    @JvmField val client: ApiClient = api
    @JvmField val apiClient: ApiClient = api
}
