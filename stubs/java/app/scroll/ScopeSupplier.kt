// Stand-in for the Compose ui NestedScrollDispatcher `{ scope }` lambda under an invented name.
package app.scroll

class ScopeSupplier(@JvmField val kind: Int, @JvmField val owner: NestedScrollDispatcher) : () -> Any? {
    override fun invoke(): Any? = owner.scope
}
