// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierNode under an obfuscated name: shape only.
package focus;

public interface w_2 {
}
