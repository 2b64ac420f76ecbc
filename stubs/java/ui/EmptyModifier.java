// Stand-in for androidx.compose.ui.Modifier.Companion under an invented alias name: marks the empty modifier.
package ui;

public interface EmptyModifier extends h1.Modifier, UiModifier {
    EmptyModifier INSTANCE = h1.m_2.a;
}
