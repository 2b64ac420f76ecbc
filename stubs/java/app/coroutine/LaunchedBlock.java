// Stand-in for the compiled suspend lambda of `launch { block() }`: adapts a `suspend () -> Unit` to `suspend CoroutineScope.() -> Unit`.
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchedBlock extends SuspendContinuation implements Function2 {
    private final Function1 block;
    private int label;

    public LaunchedBlock(Function1 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LaunchedBlock(block, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchedBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (block.invoke(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
