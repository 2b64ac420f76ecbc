// Stand-in for Compose runtime top-level functions in package runtime (DisposableEffect, LaunchedEffect, rememberCoroutineScope, Updater, ...).
package runtime

/** DisposableEffect(key) { effect(scope) }. */
fun observe(key: Any?, effect: (Any?) -> Any?, composer: q0.e0_2) = q0.p_2.c(key, effect, composer)

/** LaunchedEffect(key) { block }. */
fun runEffect(key: Any?, composer: q0.e0_2, block: (Any?, Any?) -> Any?) = q0.p_2.d(key, composer, block)

/** createCompositionCoroutineScope (the caller remembers it). */
fun rememberCoroutineScope(composer: q0.e0_2): Any = q0.p_2.i(composer)

/** mutableStateOf(value) (the caller remembers it). */
fun rememberState(value: Any?): q0.d1_2 = q0.p_2.p(value)

/** mutableStateOf(value) as used by rememberUpdatedState (the caller remembers it). */
fun rememberUpdatedState(value: Any?): q0.d1_2 = q0.p_2.p(value)

/** rememberUpdatedState(value): a remembered state that always holds the latest value. */
fun rememberRestored(value: Any?, composer: q0.e0_2): q0.u0_2 {
    composer.W(204)
    var state = composer.L()
    if (state !is q0.d1_2) {
        state = q0.p_2.p(value)
        composer.g0(state)
    }
    state.value = value
    composer.p(false)
    return state
}

/** Updater.set. */
fun updateNode(value: Any?, composer: q0.e0_2, setter: Any) = q0.p_2.w(value, composer, setter)

/** Updater.reconcile. */
fun updateNodeBlock(composer: q0.e0_2, block: Any) = q0.p_2.s(composer, block)
