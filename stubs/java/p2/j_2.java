// Stand-in for an R8 name p2.j_2: Markwon MarkwonSpansFactoryImpl(Map) (and, as a type only, Compose LazyListPrefetchScope).
package p2;

import java.util.Map;

public class j_2 {
    public final Map a;

    public j_2(Map factories) {
        a = factories;
    }
}
