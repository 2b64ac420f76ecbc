// Stand-in for Markwon MarkwonTheme.Builder (R8 name s4.e_2): theme sizes in pixels.
package s4;

public final class e_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e = -1;
    public int f = -1;
}
