/*
 * Adapts a SnapshotMutation to a Function1 chosen by kind. Kind 0 treats the argument as a
 * Position and starts a drag with Adjustments.DEFAULT. Every other kind treats it as a TouchChange
 * whose position delta goes to onDrag before the change is consumed. It always returns
 * Unit.INSTANCE.
 */
package app.coroutine;

import app.geometry.Position;
import app.layout.Adjustment;
import app.pointer.TouchChange;
import app.pointer.TouchMath;
import app.selection.Adjustments;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueHandler implements Function1 {
    public final int kind;
    public final SnapshotMutation target;

    public ValueHandler(SnapshotMutation target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    long position = ((Position) value).packed;
                    Adjustment adjustment = Adjustments.DEFAULT;
                    target.onDragStart(position, adjustment);
                    break;
                }
            case 1:
                {
                    TouchChange change = (TouchChange) value;
                    // positionDelta is called with false; consume comes after onDrag, so the
                    // target receives the delta before the change is marked as used.
                    long delta = TouchMath.positionDelta(change, false);
                    target.onDrag(delta);
                    change.consume();
                    break;
                }
            default:
                {
                    TouchChange change = (TouchChange) value;
                    long delta = TouchMath.positionDelta(change, false);
                    target.onDrag(delta);
                    change.consume();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
