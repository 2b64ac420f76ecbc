// Stand-in for Compose foundation LazyListPrefetchStrategy under an obfuscated name.
package v;

public interface m_2 {
    void a(p2.j_2 scope, k_2 layoutInfo);

    void b(p2.j_2 scope, float delta, k_2 layoutInfo);

    void c(w.e0_2 scope, int index);
}
