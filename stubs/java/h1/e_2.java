// Stand-in for androidx.compose.ui.Alignment.Horizontal under an obfuscated name: exposes its Gravity.
package h1;

public interface e_2 {
    int gravity();
}
