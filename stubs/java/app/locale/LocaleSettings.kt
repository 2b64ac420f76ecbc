// Stand-in for androidx.compose.ui.text.intl.LocaleList under an invented alias name: wraps java Locales (Kotlin, since a member is named default).
package app.locale

open class LocaleSettings(@JvmField val entries: List<Entry>) : z2.b_2() {
    /** One entry: a compose Locale holding a java Locale. */
    class Entry(@JvmField val locale: java.util.Locale)

    companion object {
        @JvmStatic
        fun default(): LocaleSettings = LocaleSettings(listOf(Entry(java.util.Locale.getDefault())))
    }
}
