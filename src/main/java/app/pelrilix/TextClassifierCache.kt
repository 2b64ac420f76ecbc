/*
 * Classifies a text span with the platform TextClassifier and keeps only the last result, keyed by
 * the text and the packed span. A repeat call with the same text and key returns early. Any other
 * call classifies again and replaces that single entry.
 */
package app.pelrilix

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import app.convert.TextSpan
import app.functional.LazyValue
import app.locale.LocaleSettings
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * Text Classifier 缓存
 * 每次用不同参数调用时会丢失缓存
 */
class TextClassifierCache(
    val coroutineContext: CoroutineContext,
    private val context: Context,
    private val cloudClient: CloudClient,
    private val localeList: LocaleSettings?
) {

    /**
     * Holds one classification together with the text and the packed range it was made for.
     */
    private class CachedResult(
        val text: CharSequence,
        val key: Long,
        val result: TextClassification
    )

    private val cache = LazyValue<CachedResult?>(null)
    private val mutex = Mutex()
    private val lock = Any()

    private var textClassifier: TextClassifier? = null

    suspend fun classifyTextCached(
        text: CharSequence,
        key: Long,
        textClassifier: TextClassifier
    ) {
        // The mutex is released while classifyText runs, so two calls with new arguments can both
        // classify, and the later write wins.
        mutex.withLock {
            val cachedTextClassification = cache.value
            if (cachedTextClassification != null &&
                cachedTextClassification.key == key && cachedTextClassification.text == text
            ) {
                return
            }
        }
        val request = TextClassification.Request.Builder(
            text,
            TextSpan.start(key),
            TextSpan.end(key)
        )
            .setDefaultLocales(getLocales())
            .build()
        val result = textClassifier.classifyText(request)
        mutex.withLock {
            cache.value = CachedResult(
                text = text,
                key = key,
                result = result
            )
        }
    }

    fun getLocales(): LocaleList {
        if (localeList != null) {
            // All configured locales are passed in order; with no settings, only the first default
            // entry is used.
            return LocaleList(*localeList.entries.map { it.locale }.toTypedArray())
        } else {
            return LocaleList(LocaleSettings.default().entries[0].locale)
        }
    }

}
