// Stand-in for Markwon AsyncDrawableSpan (R8 name v4.a_2): shape only.
package v4;

public final class a_2 {
    public m_2 d;
}
