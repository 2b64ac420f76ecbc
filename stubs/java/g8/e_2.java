// Stand-in for Markwon ext-tables TableTheme.Builder (R8 name g8.e_2): a plain holder.
package g8;

public final class e_2 {
    public int a;
    public int b;
    public int c = -1;
    public int d;
}
