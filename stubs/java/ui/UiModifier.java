// Stand-in for androidx.compose.ui.Modifier under an invented alias name: a sub-interface of h1.p_2.
package ui;

public interface UiModifier extends h1.p_2 {
    default UiModifier then(UiModifier other) {
        return (UiModifier) CombinedModifier.of(this, other);
    }
}
