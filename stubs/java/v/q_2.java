// Stand-in for Compose foundation LazyListState under an obfuscated name (first visible index/offset; internals shape only).
package v;

public class q_2 {
    public final Position e;
    public final Tracker n = new Tracker();
    public Remeasure k;

    public q_2(int firstIndex, int firstOffset) {
        this.e = new Position(firstIndex, firstOffset);
    }

    /** LazyListScrollPosition: index/offset holders (b, c) and the last known key (d). */
    public static class Position {
        public Object b;
        public Object c;
        public Object d;
        public int index;
        public int offset;

        public Position(int index, int offset) {
            this.index = index;
            this.offset = offset;
        }

        public void b(int index, int offset) {
            this.index = index;
            this.offset = offset;
        }
    }

    /** The prefetch tracker reset on scrollToItem. */
    public static class Tracker {
        public Object b;

        public void c() {
        }
    }

    /** The remeasurement handle. */
    public static class Remeasure {
        public void k() {
        }
    }
}
