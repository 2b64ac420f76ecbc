// Stand-in for androidx.compose.ui.text.input.VisualTransformation under an obfuscated name: a marker the TextField stand-in reads.
package x2;

public interface d0_2 {
}
