// Stand-in for Markwon image-size resolvers (R8 merge v4.b_2: 0/1 JLatexMath block/inline, 2 ImageSizeResolverDef): empty.
package v4;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
