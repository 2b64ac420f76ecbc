// Stand-in for Compose foundation TextFieldValue.getSelectedText under an invented name: the selected part of the text.
package app.editing

import app.convert.StyledText
import app.convert.TextSpan
import app.pelrilix.SelectionManager

fun selectedText(value: SelectionManager.Value): StyledText {
    val start = TextSpan.start(value.selection)
    val end = TextSpan.end(value.selection)
    // Plain text only; Compose's getSelectedText keeps span styles.
    return StyledText(value.annotated.text.substring(minOf(start, end), maxOf(start, end)))
}
