// Stand-in for AndroidParagraphIntrinsics font-resolution state (invented name): shape only.
package paragraph;

public class ResolverState {
    public fonts.FontFamilyResolver fontFamilyResolver;
    public PreviewState typefaceTracker;
}
