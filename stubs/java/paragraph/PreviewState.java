// Stand-in for TypefaceDirtyTrackerLinkedList (ui-text, invented name): shape only.
package paragraph;

public class PreviewState {
    public final Object result;
    public final PreviewState next;
    public final Object typeface;

    public PreviewState(Object result, PreviewState next) {
        this.result = result;
        this.next = next;
        this.typeface = result instanceof font.LoadedResult ? ((font.LoadedResult) result).value : android.graphics.Typeface.DEFAULT;
    }
}
