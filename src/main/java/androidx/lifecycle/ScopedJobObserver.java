/*
 * Lifecycle observer that runs a coroutine while the owner is between two chosen events. On
 * startEvent it launches a task built from the shared mutex and block in the given scope and keeps
 * the job in jobHolder; on stopEvent it cancels and clears that job. On ON_DESTROY it dispatches
 * Unit to the dispatcher.
 */
package androidx.lifecycle;

import text.ViewModelHolder;
import app.update.LaunchedBlock;
import coroutines.CoroutineRunner;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SaveResult;
import coroutines.SpeechScope;
import kotlin.Unit;
import locks.Mutex;

public final class ScopedJobObserver implements LifecycleEventObserver {
    public final SpeechScope dispatcher;
    public final Mutex sharedFlow;
    public final LaunchedBlock block;
    public final Lifecycle.Event startEvent;
    /**
     * Holds the current job; null before the first start event and after each stop event.
     */
    public final ViewModelHolder jobHolder;
    public final Lifecycle.Event stopEvent;
    public final CoroutineScope scope;

    public ScopedJobObserver(Lifecycle.Event startEvent, ViewModelHolder jobHolder, CoroutineScope scope,
                             Lifecycle.Event stopEvent, SpeechScope dispatcher, Mutex sharedFlow,
                             LaunchedBlock block) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.dispatcher = dispatcher;
        this.sharedFlow = sharedFlow;
        this.block = block;
    }

    // Launches the job on the start event and cancels it on the stop event.
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event startEvent = this.startEvent;
        ViewModelHolder jobHolder = this.jobHolder;
        if (event == startEvent) {
            // A new task and job are created on every start event, and the stored reference is
            // replaced without cancelling the one already held.
            MultiStepSuspendTask block = new MultiStepSuspendTask(sharedFlow, this.block, null);
            SaveResult job = CoroutineRunner.launch(scope, null, block, 3);
            jobHolder.job = job;
            // Returning here skips the destroy check below, so if startEvent is ON_DESTROY nothing
            // is dispatched.
            return;
        } else if (event == stopEvent) {
            SaveResult job = (SaveResult) jobHolder.job;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared even when no job was stored, so the holder ends empty after each stop event.
            jobHolder.job = null;
        }

        // Reached after the stop branch too, so when stopEvent is ON_DESTROY the job is cancelled
        // first and then the dispatch happens.
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispatcher.dispatch(Unit.INSTANCE);
        }
    }
}
