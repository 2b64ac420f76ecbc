// Stand-in for the index-based contentType lambda of LazyListScope.items(list) under an invented name (always null).
package app.coroutine;

import kotlin.jvm.functions.Function1;

public class ItemTypeLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object items;

    public ItemTypeLambda(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
