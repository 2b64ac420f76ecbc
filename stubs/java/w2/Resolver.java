// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under an invented name: shape only.
package w2;

public interface Resolver extends fonts.FontFamilyResolver {
    /** A typeface result holder; result = the resolved value. */
    class Resolved {
        public final Object result;

        public Resolved(Object result) {
            this.result = result;
        }
    }

    default Resolved resolve(ResolveInput input) {
        // This always gives a null result; Compose resolves a typeface.
        return new Resolved(null);
    }
}
