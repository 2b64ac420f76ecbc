// Stand-in for Compose foundation's smart-selection platform call (a top-level function): shape only.
package app.pelrilix

import app.convert.TextSpan

/** The suggested selection for range in text, or null when there is no suggestion. */
fun suggestSelectionRange(text: String, range: Long, cache: TextClassifierCache): TextSpan? = null
