// Stand-in for Compose foundation LazyListScope under an invented readable name (records item/items calls).
package app.ui.input;

public interface ListScope {
    /** items(count, key, contentType, itemContent): itemContent is (LazyItemScope, index, Composer, changed). */
    void items(int count, Object key, Object contentType, Object itemContent);

    /** item(key = null, contentType = null, content): content is (LazyItemScope, Composer, changed). */
    static void item(ListScope scope, Object content) {
        ((t3.s_2.Entries) scope).item(null, content);
    }
}
