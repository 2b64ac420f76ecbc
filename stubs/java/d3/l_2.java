// Stand-in for androidx.compose.ui.text.style.TextDecoration under an obfuscated name: shape only.
package d3;

public class l_2 {
}
