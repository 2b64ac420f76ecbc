// Stand-in for Compose foundation's default LazyListPrefetchStrategy under an invented name (no-op).
package app.settings;

/**
 * Schedules nothing here, unlike Compose's default strategy, which prefetches while scrolling.
 */
public class ListStateHolder implements app.list.ItemProvider, app.ui.input.RangeFactory, v.m_2 {
    public ListStateHolder() {
    }

    @Override
    public void a(p2.j_2 scope, v.k_2 layoutInfo) {
    }

    @Override
    public void b(p2.j_2 scope, float delta, v.k_2 layoutInfo) {
    }

    @Override
    public void c(w.e0_2 scope, int index) {
    }
}
