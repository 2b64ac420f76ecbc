// Stand-in for androidx.compose.ui.text.style.TextMotion under an obfuscated name: shape only.
package d3;

public class s_2 {
}
