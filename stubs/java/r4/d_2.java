// Stand-in for Markwon MarkwonVisitorImpl.BuilderImpl / MarkwonSpansFactoryImpl.BuilderImpl (R8 merge r4.d_2): a map of node class to handler.
package r4;

import java.util.HashMap;

public final class d_2 {
    public final HashMap a = new HashMap();
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    /** on(nodeClass, handler) */
    public final void a(Class nodeClass, Object handler) {
        // A null handler is stored here, unlike Markwon, which removes the entry.
        a.put(nodeClass, handler);
    }
}
