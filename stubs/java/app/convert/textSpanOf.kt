// Stand-in for androidx.compose.ui.text.TextRange(start, end): the packed range (start high, end low).
package app.convert

/**
 * Negative bounds are packed as given here; Compose's TextRange rejects them.
 */
fun textSpanOf(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
