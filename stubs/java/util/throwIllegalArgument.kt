// Stand-in for Compose foundation-layout throwIllegalArgumentException (Kotlin top-level).
package util

fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
