// Stand-in for Markwon MarkwonConfiguration.Builder (R8 name r4.b_2): a plain field holder.
package r4;

public final class b_2 {
    public s4.e_2 a_3;
    public z4.b_2 b;
    public a3.m_2 c;
    public h4.e_2 d;
    public a3.m_2 e;
    public v4.b_2 f;
    public p2.j_2 g;
}
