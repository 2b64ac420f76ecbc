// Stand-in for androidx.compose.ui.Modifier under an obfuscated name: an immutable chain of view-applied elements.
package h1;

public interface p_2 {
    /** then(other). */
    default p_2 c(p_2 other) {
        return ui.CombinedModifier.of(this, other);
    }
}
