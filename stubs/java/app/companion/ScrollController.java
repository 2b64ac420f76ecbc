// Stand-in for Compose foundation ScrollableState under an invented name.
package app.companion;

public interface ScrollController {
    boolean canScrollForward();

    boolean canScrollBackward();

    boolean isScrollInProgress();

    float scrollBy(float delta);

    Object scroll(app.ui.ScrollPriority priority, kotlin.jvm.functions.Function2 block,
            app.suspend.ContinuationFrame continuation);
}
