// Stand-in for the Compose foundation text-field vertical scroll placement lambda under an invented name: shape only.
package app.coroutine;

public class VerticalScrollPlacement implements kotlin.jvm.functions.Function1<Object, Object> {
    public final VerticalScrollLayoutModifier modifier;
    public final layout.PlacedChild placeable;
    public final int viewportHeight;

    public VerticalScrollPlacement(VerticalScrollLayoutModifier modifier, layout.PlacedChild placeable,
            int viewportHeight) {
        this.modifier = modifier;
        this.placeable = placeable;
        this.viewportHeight = viewportHeight;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Places nothing here; Compose offsets the child by scroll.
        return kotlin.Unit.INSTANCE;
    }
}
