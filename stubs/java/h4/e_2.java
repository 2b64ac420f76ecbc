// Stand-in for an R8 merge under h4.e_2; this file serves the Markwon LinkResolverDef role (kind 18): links are opened by the URLSpans r4.c_2 sets.
package h4;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
