// Stand-in for androidx.compose.ui.Modifier.Companion under an invented alias name: the same empty object as h1.m_2.a.
package h1;

public interface ModifierCompanion extends ui.EmptyModifier {
    ModifierCompanion INSTANCE = m_2.a;
}
