// Stand-in for the index-based key lambda of LazyListScope.items(list, key) under an invented name.
package app.coroutine;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class ItemKeyLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object keyFn;
    public final Object items;

    public ItemKeyLambda(int kind, Object keyFn, Object items) {
        this.kind = kind;
        this.keyFn = keyFn;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        Object item = ((List<?>) items).get(((Number) index).intValue());
        return ((Function1<Object, Object>) keyFn).invoke(item);
    }
}
