// Stand-in for Markwon RegistryImpl (R8 name a3.n_2): configures each plugin once, in order.
package a3;

import java.util.List;
import java.util.Set;

public final class n_2 {
    public List d;
    public List e;
    public Set f;

    /** configure(plugin): runs the plugin's configure hook and records it as processed. */
    public final void c(r4.a_2 plugin) {
        // A plugin reached again while its configure hook runs returns quietly here, whereas
        // Markwon throws on such a cycle.
        if (e.contains(plugin) || f.contains(plugin)) {
            return;
        }
        f.add(plugin);
        plugin.d(this);
        f.remove(plugin);
        if (!e.contains(plugin)) {
            e.add(plugin);
        }
    }
}
