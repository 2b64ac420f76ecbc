// Stand-in for a Compose foundation text-classification prefetch holder under an invented name: shape only.
package app.memory

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class RecordTarget {
    /** Selection metadata for a loaded word. */
    class Meta(@JvmField val collapsed: Boolean)

    /** Where a loaded word is saved. */
    open class Store {
        open val dispatcher: CoroutineContext = EmptyCoroutineContext

        open fun save(word: String, meta: Meta) {
        }
    }

    var store: Store? = null

    @Volatile
    var ready: Boolean = false

    open suspend fun waitForLoad() {
    }

    open fun load(): Pair<String, Meta>? = null
}
