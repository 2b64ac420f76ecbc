// Stand-in for R8-merged statics under an obfuscated name: d = okhttp3.MediaType.get (wrapped in y6.o_2); a = LazyColumn.
package t3;

public final class s_2 {
    private s_2() {
    }

    public static y6.o_2 d(String mediaType) {
        return new y6.o_2(okhttp3.MediaType.get(mediaType));
    }

    /** LazyColumn as a scrolling column node view; R8 reordered the parameters, the $default bits keep the original
     *  order (0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 7 userScrollEnabled). */
    public static void a(int changed, int mask, Object horizontalAlignment, Object modifier, Object flingBehavior,
            Object overscrollEffect, q0.e0_2 composer, Object content, Object verticalArrangement, Object contentPadding,
            Object state, boolean reverseLayout, boolean userScrollEnabled) {
        Object arrangement = (mask & 16) != 0 || verticalArrangement == null
                ? (reverseLayout ? t.i_2.g(0f) : t.i_2.c) : verticalArrangement;
        t.n0_2 padding = (mask & 4) != 0 || !(contentPadding instanceof t.n0_2) ? null : (t.n0_2) contentPadding;
        boolean reverse = (mask & 8) == 0 && reverseLayout;
        Entries entries = new Entries();
        ((kotlin.jvm.functions.Function1<Object, Object>) content).invoke(entries);
        composer.W(0x4c617a);
        t.m_2.begin(composer, h2.f_2.b);
        // horizontalAlignment is dropped here, unlike Compose's LazyColumn, which aligns items
        // with it.
        q0.p_2.w(new t.t_2(arrangement, null), composer, h2.f_2.e);
        q0.p_2.w(t.m_2.mod((mask & 1) != 0 ? null : modifier), composer, h2.f_2.c);
        q0.p_2.s(composer, (kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit>) view -> {
            float density = view.getResources().getDisplayMetrics().density;
            if (padding != null) {
                view.setPaddingRelative(Math.round(padding.start * density), Math.round(padding.top * density),
                        Math.round(padding.end * density), Math.round(padding.bottom * density));
            }
            if (view instanceof ui.NodeView) {
                ui.NodeView node = (ui.NodeView) view;
                node.setScroll(true, state);
                if (reverse) {
                    // The newest item sits at the bottom: keep the list scrolled there.
                    node.post(() -> node.scrollToPosition(Integer.MAX_VALUE));
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        // Every item is composed at once, unlike LazyColumn, which composes only the visible ones.
        int count = entries.keys.size();
        for (int n = 0; n < count; n++) {
            int i = reverse ? count - 1 - n : n;
            Object key = entries.keys.get(i);
            composer.W(key == null ? i : key.hashCode());
            Object itemContent = entries.contents.get(i);
            int index = entries.indices.get(i);
            if (index < 0) {
                ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) itemContent)
                        .invoke(Entries.ITEM_SCOPE, composer, 0);
            } else {
                ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) itemContent)
                        .invoke(Entries.ITEM_SCOPE, index, composer, 0);
            }
            composer.p(false);
        }
        composer.p(true);
        composer.p(false);
    }

    /** The LazyListScope handed to the LazyColumn content: it records the item/items calls in order. */
    public static final class Entries implements app.ui.input.ListScope {
        /** The one LazyItemScope object, cast by the items to each of its names. */
        public static final v.c_2 ITEM_SCOPE = new v.c_2() {
        };

        final java.util.List<Object> keys = new java.util.ArrayList<>();
        final java.util.List<Object> contents = new java.util.ArrayList<>();
        final java.util.List<Integer> indices = new java.util.ArrayList<>();

        @Override
        public void items(int count, Object key, Object contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                Object k = key instanceof kotlin.jvm.functions.Function1
                        ? ((kotlin.jvm.functions.Function1<Object, Object>) key).invoke(i) : null;
                keys.add(k == null ? "#" + keys.size() : k);
                contents.add(itemContent);
                indices.add(i);
            }
        }

        public void item(Object key, Object content) {
            keys.add(key == null ? "#" + keys.size() : key);
            contents.add(content);
            indices.add(-1);
        }
    }
}
