// Stand-in for androidx.compose.ui.draw.CacheDrawScope (invented name): shape only.
package cache;

public class CacheScope implements geometry.Density {
    /** The draw owner: size and layout direction. */
    public interface Owner {
        long getSize();

        geometry.LayoutDirection getLayoutDirection();
    }

    public Owner owner;

    /** onDrawBehind(block): returns the DrawResult. */
    public Object onDrawBehind(kotlin.jvm.functions.Function1 block) {
        return block;
    }

    @Override
    public float getDensity() {
        return 1f;
    }
}
