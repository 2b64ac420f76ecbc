// Stand-in for androidx.compose.ui.Modifier under an invented alias name: a sub-interface of h1.p_2.
package h1;

public interface Modifier extends p_2 {
    default Modifier then(Modifier other) {
        return (Modifier) ui.CombinedModifier.of(this, other);
    }
}
