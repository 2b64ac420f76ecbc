// Stand-in for androidx.compose.ui.Modifier (Kotlin spelling, invented name): an alias of h1.p_2 whose companion is an empty modifier.
package ui

interface Modifier : h1.p_2 {
    companion object : Modifier, EmptyModifier
}
