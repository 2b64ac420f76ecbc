// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle under an obfuscated name: shape only.
package d3;

public interface o_2 {
    /** color. */
    long b();
}
