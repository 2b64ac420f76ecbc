// Stand-in for okhttp 5 ExchangeFinder under an invented name: shape only. Kotlin, because MultiHolder overrides `routePlanner` as a val.
package connection

interface ExchangeFinder {
    val routePlanner: RealRoutePlanner

    fun find(): RealConnection
}
