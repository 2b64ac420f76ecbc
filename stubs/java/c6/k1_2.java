// Stand-in for the Job that kotlinx launch/SupervisorJob return, under an obfuscated name: a delegating wrapper over the real Job that also is every Job alias.
package c6;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;

public class k1_2 implements m1_2, async.JobHandle, coroutines.Job, coroutines.SaveResult,
        coroutines.SessionManager, coroutines.CoroutineTask {
    public final Job delegate;

    public k1_2(Job delegate) {
        this.delegate = delegate;
    }

    /** Wraps a real job once; a wrapper is returned as it is. */
    public static k1_2 wrap(Job job) {
        return job instanceof k1_2 ? (k1_2) job : new k1_2(job);
    }

    @Override
    public Job getParent() {
        return delegate.getParent();
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public boolean isCompleted() {
        return delegate.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return delegate.getCancellationException();
    }

    @Override
    public boolean start() {
        return delegate.start();
    }

    @Override
    public void cancel(CancellationException cause) {
        delegate.cancel(cause);
    }

    @Override
    public Sequence<Job> getChildren() {
        return delegate.getChildren();
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return delegate.attachChild(child);
    }

    @Override
    public Object join(Continuation<? super Unit> continuation) {
        return delegate.join(continuation);
    }

    @Override
    public SelectClause0 getOnJoin() {
        return delegate.getOnJoin();
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return delegate.invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
            Function1<? super Throwable, Unit> handler) {
        return delegate.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Job plus(Job other) {
        return delegate.plus(other);
    }

    /**
     * False for a delegate that is not a CompletableJob; a real SupervisorJob always is one.
     */
    @Override
    public boolean complete() {
        return delegate instanceof CompletableJob && ((CompletableJob) delegate).complete();
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return delegate instanceof CompletableJob
                && ((CompletableJob) delegate).completeExceptionally(exception);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return delegate.getKey();
    }

    /**
     * Job key gives the delegate, not this wrapper, unlike a real Job, which returns itself.
     */
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
