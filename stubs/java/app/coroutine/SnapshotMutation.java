// Stand-in for Compose foundation TextDragObserver under an invented name: shape only.
package app.coroutine;

public interface SnapshotMutation {
    void onDragStart(long startPoint, app.layout.Adjustment adjustment);

    void onDrag(long delta);

    void onDragStop();

    void onCancel();
}
