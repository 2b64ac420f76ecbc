// Stand-in for a launched Compose animation/material3 transition suspend lambda under an invented name: shape only.
package motion;

public class TransitionTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TransitionScope scope;

    public TransitionTask(TransitionScope scope, kotlin.coroutines.Continuation<?> continuation) {
        this.scope = scope;
    }

    /** (coroutine scope, continuation): nothing to run. */
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
