// Stand-in for ComposedModifierKt.materializeModifier under an invented Kotlin top-level name: forwards to h1.a_2.c.
package ui

fun materializeModifier(modifier: h1.p_2, composer: q0.e0_2): h1.p_2 = h1.a_2.c(modifier, composer)
