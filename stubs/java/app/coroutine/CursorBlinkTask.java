// Stand-in for the Compose foundation cursor-blink LaunchedEffect block under an invented name: shape only.
package app.coroutine;

public class CursorBlinkTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final selection.CursorBlinkState state;
    public final int kind;

    public CursorBlinkTask(selection.CursorBlinkState state, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** (scope, continuation): the cursor stays shown. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        // Never blinks here; Compose toggles the cursor while focused.
        return kotlin.Unit.INSTANCE;
    }
}
