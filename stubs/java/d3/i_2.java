// Stand-in for androidx.compose.ui.text.style.LineHeightStyle under an obfuscated name: shape only.
package d3;

public class i_2 {
}
