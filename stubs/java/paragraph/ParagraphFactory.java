// Stand-in for the androidx.compose.ui.text Paragraph(...) factory (invented name): shape only.
package paragraph;

public final class ParagraphFactory {
    private ParagraphFactory() {
    }

    public static ParagraphLayout create(String text, app.convert.n0_2 style, long constraints, geometry.Density density,
            fonts.FontFamilyResolver fontFamilyResolver, int maxLines, int mask) {
        // Ignores every argument and gives a zero-size layout, whereas Compose lays out the text.
        return new ParagraphLayout();
    }
}
