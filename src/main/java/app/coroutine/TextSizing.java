/*
 * Measures sample text as a paragraph laid out under fixed zero constraints and packs the rounded
 * width and height into one long.
 */
package app.coroutine;

public abstract class TextSizing {
    public static final String DEFAULT_TEXT = strings.StringMatcher.repeat("H", 10);

    public static final long packSize(paragraph.TextResolver resolver, units.DensityScope density, fonts.FontFamilyResolver layoutDirection, String word, int maxLines) {
        paragraph.ParagraphLayout layout = paragraph.ParagraphFactory.create(word, resolver, units.ConstraintsFactory.create(0, 0, 0, 0, 15), density, layoutDirection, maxLines, 64);
        // Width goes in the high 32 bits and height in the low 32, masked so a negative height
        // cannot spill into the width. For example, 87.6 by 19.2 rounds to 88 and 19, giving (88
        // << 32) | 19.
        return (long) IntUtils.roundToInt(layout.paragraphHost.getWidth()) << 32 | IntUtils.roundToInt(layout.getHeight()) & 0xffffffffL;
    }

    public static long measureDefault(paragraph.TextResolver resource, units.DensityScope density, fonts.FontFamilyResolver fontFamilyResolver) {
        // Measures the default sample text on a single line.
        return packSize(resource, density, fontFamilyResolver, DEFAULT_TEXT, 1);
    }
}
