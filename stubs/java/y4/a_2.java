// Stand-in for Markwon ext-tasklist TaskListDrawable (R8 name y4.a_2): a plain holder of its colours.
package y4;

/**
 * Draws nothing; Markwon's TaskListDrawable is a Drawable.
 */
public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int checkedFillColor, int normalOutlineColor) {
        a = checkedFillColor;
        b = normalOutlineColor;
    }
}
