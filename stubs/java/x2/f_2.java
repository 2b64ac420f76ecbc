// Stand-in for an androidx.compose.ui.text.input EditCommand implementation under an obfuscated name: shape only.
package x2;

public class f_2 implements EditCommand {
}
