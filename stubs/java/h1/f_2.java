// Stand-in for androidx.compose.ui.Alignment.Vertical under an obfuscated name: exposes its Gravity.
package h1;

public interface f_2 {
    int gravity();
}
