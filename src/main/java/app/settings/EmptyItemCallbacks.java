/*
 * Implements the three v.m_2 callbacks; each one only passes its receiver, and in b also
 * layoutInfo, to s5.j_2.e with a label.
 */
package app.settings;

public final class EmptyItemCallbacks implements v.m_2 {
    @Override
    public final void a(p2.j_2 scrollReceiver, v.k_2 info) {
        s5.j_2.e(scrollReceiver, "<this>");
    }

    @Override
    public final void c(w.e0_2 placedItem, int index) {
        s5.j_2.e(placedItem, "<this>");
    }

    @Override
    public final void b(p2.j_2 scrollReceiver, float offset, v.k_2 layoutInfo) {
        s5.j_2.e(scrollReceiver, "<this>");
        s5.j_2.e(layoutInfo, "layoutInfo");
    }
}
