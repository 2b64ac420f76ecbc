/*
 * Asks the text classifier for a better selection range on the cache's context. It maps the
 * suggestion into displayed offsets and applies it only if the editor still matches. Empty text or
 * a collapsed range skips classification.
 */
package app.pelrilix

import app.convert.TextSpan
import app.convert.textSpanOf
import app.input.OffsetMapping
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** 借助文本分类结果调整选区，并映射回显示文本的偏移。 */
class SmartSelectionAdjuster(
    private val cache: TextClassifierCache,
    private val text: String,
    private val range: Long,
    private val previousRange: TextSpan?,
    private val selectionManager: SelectionManager,
    private val offsetMapping: OffsetMapping,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val suggested: TextSpan? =
            if (text.isNotEmpty() && !TextSpan.isCollapsed(range)) {
                withContext(cache.coroutineContext) {
                    suggestSelectionRange(text, range, cache)
                }
            } else {
                null
            }
        if (suggested != null) {
            val packed = suggested.packed
            // 高 32 位为起点，低 32 位为终点
            val mapped = textSpanOf(
                offsetMapping.mapOffset((packed shr 32).toInt()),
                offsetMapping.mapOffset((packed and 0xffffffffL).toInt()),
            )
            // The suggestion is dropped if it equals the previous range, or if the text or the
            // offset mapping changed during classification. This keeps a stale result from
            // overwriting newer input.
            if (!TextSpan.sameRange(mapped, previousRange) &&
                selectionManager.value.annotated.text == text &&
                offsetMapping === selectionManager.offsetMapping
            ) {
                selectionManager.onValueChange(SelectionManager.createValue(selectionManager.value.annotated, mapped))
                selectionManager.smartSelectionRange = TextSpan(mapped)
            }
        }
    }
}
