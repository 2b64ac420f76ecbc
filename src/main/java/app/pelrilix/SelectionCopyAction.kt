/*
 * Copies the current selection to the clipboard and can collapse the selection afterwards. Nothing
 * is copied when the selection is collapsed or the field uses password transformation, and a null
 * clipboard skips the copy.
 */
package app.pelrilix

import app.clip.clipEntryOf
import app.convert.StyledText
import app.convert.TextSpan
import app.convert.textSpanOf
import app.editing.selectedText
import app.input.PasswordTransformation
import app.ui.HandleState
import kotlinx.coroutines.CoroutineScope

/** 复制选中文本到剪贴板，可选择随后取消选区。 */
class SelectionCopyAction(
    private val selectionManager: SelectionManager,
    private val cancelSelection: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val selected: StyledText?
        if (!TextSpan.isCollapsed(selectionManager.value.selection) &&
            selectionManager.visualTransformation !is PasswordTransformation
        ) {
            // The text is captured before any collapse, so cancelling the selection does not empty
            // what gets copied.
            selected = selectedText(selectionManager.value)
            if (cancelSelection) {
                // 将选区折叠到末尾
                val end = TextSpan.end(selectionManager.value.selection)
                val newValue = SelectionManager.createValue(selectionManager.value.annotated, textSpanOf(end, end))
                selectionManager.onValueChange(newValue)
                // The handles are hidden once the selection has been collapsed to a caret.
                selectionManager.setHandleState(HandleState.None)
            }
        } else {
            selected = null
        }
        if (selected != null) {
            val clipboard = selectionManager.clipboard
            if (clipboard != null) {
                clipboard.setClip(clipEntryOf(selected))
            }
        }
    }
}
