// Stand-in for the Compose foundation ContextMenuScope builder under an invented name: shape only.
package collect;

import java.util.ArrayList;
import java.util.List;

public class Collector {
    public final List<Object> items = new ArrayList<>();

    /** Renders the collected items: nothing to render. */
    public void render(ContentHolder holder, q0.e0_2 composer, int changed) {
    }
}
