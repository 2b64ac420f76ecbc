// Stand-in for Compose rememberComposableLambda as a Kotlin top-level function in package compose: forwards to b1.p_2.d.
package compose

fun composableLambda(key: Int, block: Any, composer: q0.e0_2): b1.j_2 = b1.p_2.d(key, block, composer)
