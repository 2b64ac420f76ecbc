// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl under an invented name: shape only.
package font;

public class FontFamilyResolverImpl implements w2.Resolver {
    /** resolve(family, weight, style, synthesis): a LoadedResult with the default typeface. */
    public Object resolve(w2.p_2 family, w2.FontWeight weight, int style, int synthesis) {
        return new LoadedResult(android.graphics.Typeface.DEFAULT);
    }
}
