// Stand-in for the holder of AndroidParagraphIntrinsics' resolveTypeface lambda (invented name): shape only.
package paragraph;

public class ResolverHolder {
    public Object state;
}
