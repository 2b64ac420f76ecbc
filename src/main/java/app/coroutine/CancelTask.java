/*
 * Adapts a SnapshotMutation to a Function0: invoke calls onDragStop when kind is 0 and onCancel
 * for every other kind, then returns Unit.INSTANCE.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelTask implements Function0 {
    public final int kind;
    public final SnapshotMutation target;

    public CancelTask(SnapshotMutation target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.onDragStop();
                break;
            default:
                target.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
