// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under an invented alias name: shape only.
package fonts;

public interface FontFamilyResolver {
}
