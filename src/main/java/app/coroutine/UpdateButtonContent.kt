package app.coroutine

import app.update.UpdateUiState
import components.ActionButton
import components.ExchangeableText
import compose.composableLambda

/**
 * The trailing update button of the "Android v1.9.1" settings row: its label follows the update
 * state and a click runs [onClick].
 */
class UpdateButtonContent(
    val onClick: Any?,
    val state: UpdateUiState,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as q0.Composer
        val changed = p2 as Int
        if (composer.O(changed and 1, (changed and 3) != 2)) {
            val label = when {
                state.readyToInstall -> "安装更新"
                state.downloading -> "下载更新 ${state.progress}%"
                state.available -> "下载更新"
                else -> "检查更新"
            }
            // While a check or a download runs the button stays disabled.
            ActionButton(
                onClick,
                null,
                !state.checking && !state.downloading,
                null,
                null,
                null,
                composableLambda(-1204873311, { _: Any?, c: Any?, _: Any? ->
                    ExchangeableText(label, null, 16L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
                }, composer),
                composer,
                0,
                506
            )
        } else {
            composer.R()
        }
        return Unit
    }
}
