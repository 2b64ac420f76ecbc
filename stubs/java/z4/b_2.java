// Stand-in for Markwon AsyncDrawableLoader.noOp() (R8 name z4.b_2): empty.
package z4;

public final class b_2 {
}
