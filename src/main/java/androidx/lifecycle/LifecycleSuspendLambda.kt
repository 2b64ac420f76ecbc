/*
 * Runs one of five suspendable bodies in a single state-machine class, chosen by the variant fixed
 * at construction. The bodies are: run a block while a LifecycleRegistry is at least a given
 * state; launch a job for each value read from a channel; run a block under a MutatorMutex; run a
 * block under a PriorityMutex; or poll a SyncManager in a loop. invoke builds a fresh instance
 * through create, which copies the captured values and stores the scope argument, then starts it
 * with Unit. invokeSuspend picks up at label and restores the locals saved in spill, extra, first,
 * second and third before each call that may suspend. Any new suspension point must save its live
 * values and set label first.
 */
package androidx.lifecycle

import base.ResultSupport
import blocks.RepeatedBlock
import channels.Channel
import channels.ChannelIterator
import channels.FailedResult
import channels.ReceiveChannel
import app.cloud.SyncManager
import app.cloud.CloudSyncCoroutine
import kotlin.coroutines.Continuation
import coroutines.Builders
import coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import coroutines.JobKey
import kotlinx.coroutines.CoroutineScope as Scope
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.Lifecycle.State as LifecycleState
import interception.Interceptions
import intrinsics.Suspension
import jvmrefs.Flag
import jvmrefs.SharedValue
import lambdas.ContinuationLambda
import mutator.MutatePriority
import mutator.Mutator
import mutator.MutatorMutex
import mutator.ValueTarget
import priority.Priority
import priority.PriorityMutator
import priority.PriorityMutex
import refs.Holder
import state.MutableValue
import sync.Mutex
import sync.MutexImpl
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Several coroutine bodies merged into one class; [variant] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class LifecycleSuspendLambda : ContinuationLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first run, and each body sets it just
     * before a call that may suspend. Any value a body does not expect makes invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Save slot for a local that must survive a suspension: the job holder in variant 0, the
     * channel iterator in variant 1, the lock in variants 2 and 3, and the text holder in variant
     * 4.
     */
    @JvmField
    var spill: Any? = null

    /**
     * Second save slot: the observer holder in variant 0 and the scope in variant 1. In variants 2
     * and 3 it holds the block while waiting for the lock, then the mutex object once the block
     * runs. In variant 4 it holds the connection flag.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Chooses the body in invoke, create and invokeSuspend: 0 lifecycle repeat, 1 channel, 2
     * MutatorMutex, 3 PriorityMutex, and any other value the SyncManager poll.
     */
    @JvmField
    val variant: Int

    /**
     * Variant 0 keeps the registry here and variant 1 the channel. Variants 2 and 3 reuse it for
     * the mutex object while the lock is awaited, and clear it before running the block. Variant 4
     * keeps the SharedValue here across suspensions.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the target state in variant 0 and the ValueTarget in variant 1. In variants 2 and 3 it
     * starts as the scope given to create and is overwritten with the mutator once that exists. In
     * variant 4 it holds the failed flag while execute runs.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the scope in variant 0, the first MutableValue in variant 1, the mutex object in
     * variants 2 and 3, and the scope from create in variant 4.
     */
    @JvmField
    var third: Any? = null

    /**
     * Captured input that never changes after construction: the block in variants 0, 2 and 3, the
     * second MutableValue in variant 1, and the SyncManager in variant 4.
     */
    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        // Used by create for variants 0 and 1, which pass all four captured values through
        // unchanged with the variant they belong to.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Variant 2 captures only the mutex and block; create later puts the scope into second.
     */
    constructor(mutatorMutex: MutatorMutex?, block: Function1<Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 2
        third = mutatorMutex
        fourth = block as ContinuationLambda?
    }

    /**
     * Variant 3 captures only the mutex and block; create later puts the scope into second.
     */
    constructor(priorityMutex: PriorityMutex?, block: Function1<Any?, Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 3
        third = priorityMutex
        fourth = block as ContinuationLambda?
    }

    /**
     * Variant 4 captures only the client; create later puts the scope into third.
     */
    constructor(client: SyncManager?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 4
        fourth = client
    }

    /**
     * Every branch does the same thing: it builds a copy bound to the given continuation and
     * scope, then starts that copy with Unit. The instance invoke is called on serves only as a
     * template.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val scope = value as Scope?
        val continuation = completion as Continuation<Any?>?
        when (variant) {
            0 -> {
                return (create(continuation, scope) as LifecycleSuspendLambda).invokeSuspend(Unit)
            }
            1 -> {
                return (create(continuation, scope) as LifecycleSuspendLambda).invokeSuspend(Unit)
            }
            2 -> {
                return (create(continuation, scope) as LifecycleSuspendLambda).invokeSuspend(Unit)
            }
            3 -> {
                return (create(continuation, scope) as LifecycleSuspendLambda).invokeSuspend(Unit)
            }
            else -> {
                return (create(continuation, scope) as LifecycleSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Copies the captured values into a new instance and stores the value argument (the scope)
     * where that body reads it. That is extra for variant 1, second for variants 2 and 3, and
     * third for the rest. Variant 0 ignores value and keeps its captured third as the scope.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                return LifecycleSuspendLambda(first as LifecycleRegistry?, second as LifecycleState?, third as Scope?, fourth as RepeatedBlock?, completion, 0)
            }
            1 -> {
                val lambda = LifecycleSuspendLambda(first as Channel<*>?, second as ValueTarget?, third as MutableValue?, fourth as MutableValue?, completion, 1)
                lambda.extra = value
                return lambda
            }
            2 -> {
                val lambda = LifecycleSuspendLambda(third as MutatorMutex?, (fourth as ContinuationLambda?) as Function1<Any?, Any?>?, completion)
                lambda.second = value
                return lambda
            }
            3 -> {
                val lambda = LifecycleSuspendLambda(third as PriorityMutex?, (fourth as ContinuationLambda?) as Function1<Any?, Any?>?, completion)
                lambda.second = value
                return lambda
            }
            else -> {
                val lambda = LifecycleSuspendLambda(fourth as SyncManager?, completion)
                lambda.third = value
                return lambda
            }
        }
    }

    /**
     * result is Unit on the first run, or the value a suspended call resumed with.
     * ResultSupport.throwOnFailure rethrows a failed result before any body uses it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Runs the block while the lifecycle is at least in the given state, then
                // cancels the running job and removes the observer.
                val registry = first as LifecycleRegistry
                val label = this.label
                val unit = Unit
                val jobHolder: Holder
                val observerHolder: Holder
                // On the first run, a registry already DESTROYED ends the body at once, without
                // registering an observer or suspending.
                if (label == 0) {
                    ResultSupport.throwOnFailure(result)
                    if (registry.currentState == LifecycleState.DESTROYED) {
                        return unit
                    }
                    // The holders let the observer publish the job it launches. They also let
                    // every exit path find both the job and the observer for cleanup.
                    jobHolder = Holder()
                    observerHolder = Holder()
                    val outcome: Any?
                    try {
                        val state = second as LifecycleState
                        val scope = third as Scope
                        val block = fourth as RepeatedBlock
                        // Saved before suspending so that the label 1 branch can still cancel the
                        // job and remove the observer.
                        spill = jobHolder
                        extra = observerHolder
                        this.label = 1
                        // This body suspends on a cancellable continuation that is handed to the
                        // observer below, so it resumes only through that continuation.
                        val continuation = CancellableContinuation(1, Interceptions.intercepted(this))
                        continuation.initCancellability()
                        // Maps the target state to the start event. Ordinals 2, 3 and 4 (CREATED,
                        // STARTED, RESUMED) give ON_CREATE, ON_START and ON_RESUME, and any other
                        // state gives null.
                        val ordinal = state.ordinal
                        val startEvent: LifecycleEvent? = if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) null else LifecycleEvent.ON_RESUME
                            } else {
                                LifecycleEvent.ON_START
                            }
                        } else {
                            LifecycleEvent.ON_CREATE
                        }
                        // The matching stop event: CREATED gives ON_DESTROY, STARTED gives
                        // ON_STOP, and RESUMED gives ON_PAUSE. A target of STARTED therefore
                        // starts the block on ON_START and stops it on ON_STOP.
                        val stopOrdinal = state.ordinal
                        val stopEvent: LifecycleEvent? = if (stopOrdinal != 2) {
                            if (stopOrdinal != 3) {
                                if (stopOrdinal != 4) null else LifecycleEvent.ON_PAUSE
                            } else {
                                LifecycleEvent.ON_STOP
                            }
                        } else {
                            LifecycleEvent.ON_DESTROY
                        }
                        val mutex = MutexImpl()
                        // The observer is stored in its holder before addObserver, so a failure
                        // during registration can still remove it.
                        val observer = RepeatingObserver(startEvent, jobHolder, scope, stopEvent, continuation, mutex, block)
                        observerHolder.value = observer
                        // LifecycleRegistry dispatches events up to its current state while adding
                        // an observer, so the block may already start inside this call.
                        registry.addObserver(observer)
                        // getResult returns COROUTINE_SUSPENDED unless the continuation was
                        // already resumed during registration.
                        outcome = continuation.getResult()
                    } catch (e: Throwable) {
                        // Any failure while registering or suspending cancels a launched job and
                        // removes the observer before it is rethrown.
                        val job = jobHolder.value as Job?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerHolder.value as LifecycleObserver?
                        if (observer != null) {
                            registry.removeObserver(observer)
                        }
                        throw e
                    }
                    val suspended = Suspension.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Only label 1 is a valid resume; it restores both holders from spill and
                    // extra.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHolder = extra as Holder
                    jobHolder = spill as Holder
                    try {
                        // A failed resume, such as cancellation of this coroutine, runs the same
                        // cleanup before propagating.
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        val job = jobHolder.value as Job?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerHolder.value as LifecycleObserver?
                        if (observer != null) {
                            registry.removeObserver(observer)
                        }
                        throw e
                    }
                }
                // Normal completion: the job is cancelled with a null cause, the observer is
                // removed, and the body returns Unit.
                val job = jobHolder.value as Job?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerHolder.value as LifecycleObserver?
                if (observer != null) {
                    registry.removeObserver(observer)
                }
                return unit
            }
            1 -> {
                // Launches a job for each received value, preferring the newest queued one.
                val channel: ReceiveChannel<*> = first as Channel<*>
                val label = this.label
                val iterator: ChannelIterator<*>
                val scope: Scope
                var hasNextResult: Any? = null
                var resumed: Boolean
                // The resume branch: result is the Boolean that hasNext resumed with.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = spill as ChannelIterator<*>
                    scope = extra as Scope
                    ResultSupport.throwOnFailure(result)
                    hasNextResult = result
                    resumed = true
                } else {
                    ResultSupport.throwOnFailure(result)
                    scope = extra as Scope
                    // On the first run the iterator is created from the channel, and the scope
                    // comes from extra, set by create.
                    iterator = channel.iterator()
                    resumed = false
                }
                // Alternates between asking hasNext, which may suspend, and handling a received
                // element. When resumed is true, hasNextResult holds a Boolean.
                while (true) {
                    val outcome: Any?
                    if (resumed) {
                        // false means the channel closed without error, and the body ends with
                        // Unit.
                        if (hasNextResult as Boolean) {
                            val received = iterator.next()
                            // tryReceive skips ahead to a newer queued value. For example, with A
                            // and B queued, next returns A and tryReceive returns B, so only B is
                            // launched and A is dropped. A FailedResult (nothing queued) keeps A.
                            var latest: Any? = channel.tryReceive()
                            if (latest is FailedResult) {
                                latest = null
                            }
                            val value = latest ?: received
                            val target = second as ValueTarget
                            val firstValue = third as MutableValue
                            val secondValue = fourth as MutableValue
                            // The launched job is not awaited, so the loop goes straight back to
                            // hasNext.
                            Builders.launch(scope, null, ScopeLambda(value, target, firstValue, secondValue, null, 8), 3)
                            resumed = false
                            continue
                        }
                        outcome = Unit
                    } else {
                        // The scope and iterator are saved and label is set to 1 before hasNext,
                        // which may suspend and resume this body later.
                        extra = scope
                        spill = iterator
                        this.label = 1
                        hasNextResult = iterator.hasNext(this)
                        outcome = Suspension.COROUTINE_SUSPENDED
                        // A Boolean returned at once is handled in the same loop without
                        // suspending.
                        if (hasNextResult !== outcome) {
                            resumed = true
                            continue
                        }
                    }
                    return outcome
                }
            }
            2 -> {
                // Runs the block while holding the mutation lock, interrupting any running mutation.
                var mutatorMutex = third as MutatorMutex
                val label = this.label
                val suspended = Suspension.COROUTINE_SUSPENDED
                var mutex: Mutex? = null
                var mutator: Mutator? = null
                var block: Any? = null
                var outcome: Any? = null
                var failure: Throwable? = null
                // On the first run, the mutator wraps the Job of the scope from create; the !!
                // throws if that context has no Job.
                if (label == 0) {
                    ResultSupport.throwOnFailure(result)
                    val element = (second as Scope).coroutineContext.get(JobKey.KEY)!!
                    val job = element as Job
                    mutator = Mutator(job)
                    val current = mutatorMutex.current
                    // Loops until this mutator is installed as current, replacing any earlier one.
                    acquire@ while (true) {
                        val previous = current.get() as Mutator?
                        if (previous != null) {
                            val priority = MutatePriority.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        // Retries compareAndSet while current still holds previous. If another
                        // mutator got in first, the outer loop rereads it.
                        do {
                            if (current.compareAndSet(previous, mutator)) {
                                if (previous != null) {
                                    // The replaced mutation's job is cancelled, so the newest
                                    // caller takes over.
                                    previous.job.cancel(InterruptionException("Mutation interrupted", 2))
                                }
                                // Slots are saved and label is set to 1 before lock, which may
                                // suspend until the current holder unlocks.
                                val lock = mutatorMutex.mutex
                                block = fourth as ContinuationLambda
                                second = mutator
                                spill = lock
                                extra = block
                                first = mutatorMutex
                                this.label = 1
                                if (lock.lock(this) === suspended) {
                                    return suspended
                                }
                                mutex = lock
                                break@acquire
                            }
                        } while (current.get() === previous)
                    }
                } else {
                    // Label 2 means the block itself suspended and has now resumed. Its value or
                    // failure is recorded for the release steps below.
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        mutatorMutex = extra as MutatorMutex
                        mutex = spill as Mutex
                        mutator = second as Mutator
                        try {
                            ResultSupport.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        // Label 1 means the lock was obtained after suspending. The slots are
                        // restored and the block runs next.
                        mutatorMutex = first as MutatorMutex
                        val resumedBlock = extra as Function1<Any?, Any?>
                        mutex = spill as Mutex
                        mutator = second as Mutator
                        ResultSupport.throwOnFailure(result)
                        block = resumedBlock
                    }
                }
                // Runs the block unless it has already finished (label 2). The slots are re-saved
                // and first is cleared beforehand, because the block receives this instance as its
                // continuation and may suspend.
                if (label != 2) {
                    try {
                        second = mutator
                        spill = mutex
                        extra = mutatorMutex
                        first = null
                        this.label = 2
                        outcome = (block as Function1<Any?, Any?>).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // On failure, current is cleared only while it still holds this mutator, so a
                // newer mutator that interrupted this one stays installed. The catch unlocks the
                // mutex and is always reached by the rethrow.
                if (failure != null) {
                    try {
                        val current = mutatorMutex.current
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        (mutex as MutexImpl).unlock(null)
                        throw e
                    }
                }
                // Success path: the same conditional clear, then one unlock, then the block's
                // value is returned. unlock runs exactly once on every path.
                try {
                    val current = mutatorMutex.current
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                        val observed = current.get()
                    } while (observed === mutator)
                } catch (e: Throwable) {
                    (mutex as MutexImpl).unlock(null)
                    throw e
                }
                (mutex as MutexImpl).unlock(null)
                return outcome
            }
            3 -> {
                // Runs the block while holding the mutation lock, interrupting any running mutation.
                var priorityMutex = third as PriorityMutex
                val label = this.label
                val suspended = Suspension.COROUTINE_SUSPENDED
                var mutex: Mutex? = null
                var mutator: PriorityMutator? = null
                var block: Any? = null
                var outcome: Any? = null
                var failure: Throwable? = null
                // Labels 1 and 2 are resumes, with the same meaning as in variant 2: after the
                // lock wait, and after the block suspended.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        priorityMutex = extra as PriorityMutex
                        mutex = spill as Mutex
                        mutator = second as PriorityMutator
                        try {
                            ResultSupport.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        priorityMutex = first as PriorityMutex
                        val resumedBlock = extra as Function1<Any?, Any?>
                        mutex = spill as Mutex
                        mutator = second as PriorityMutator
                        ResultSupport.throwOnFailure(result)
                        block = resumedBlock
                    }
                } else {
                    // Unlike variant 2, setting the new mutator against a running one is left to
                    // PriorityMutex.tryMutateOrCancel, which is called before the lock is
                    // requested.
                    ResultSupport.throwOnFailure(result)
                    val element = (second as Scope).coroutineContext.get(JobKey.KEY)!!
                    val job = element as Job
                    val priority = Priority.Default
                    mutator = PriorityMutator(priority, job)
                    PriorityMutex.tryMutateOrCancel(priorityMutex, mutator)
                    val lock = priorityMutex.mutex
                    block = fourth as ContinuationLambda
                    second = mutator
                    spill = lock
                    extra = block
                    first = priorityMutex
                    // Slots are saved and label is set to 1 before lock, because lock may suspend.
                    this.label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                }
                // Runs the block unless it has already finished. first is cleared and label is set
                // to 2 first, since the block may suspend with this instance.
                if (label != 2) {
                    try {
                        second = mutator
                        spill = mutex
                        extra = priorityMutex
                        first = null
                        this.label = 2
                        outcome = (block as Function1<Any?, Any?>).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // Failure path: current is cleared only if it still holds this mutator, then the
                // mutex is unlocked and the failure rethrown.
                if (failure != null) {
                    try {
                        val current = priorityMutex.current
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        (mutex as MutexImpl).unlock(null)
                        throw e
                    }
                }
                // Success path: the same conditional clear, then unlock, then the block's value is
                // returned.
                try {
                    val current = priorityMutex.current
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                        val observed = current.get()
                    } while (observed === mutator)
                } catch (e: Throwable) {
                    (mutex as MutexImpl).unlock(null)
                    throw e
                }
                (mutex as MutexImpl).unlock(null)
                return outcome
            }
            else -> {
                // Polls the client while the scope is active: waits 1.5 s while disconnected
                // and 2 s after each run, marking the connection lost after failed runs.
                val scope = third as Scope
                val label = this.label
                val suspended = Suspension.COROUTINE_SUSPENDED
                lateinit var text: Holder
                lateinit var connected: Flag
                lateinit var failed: Flag
                lateinit var pendingText: Holder
                lateinit var pendingShared: SharedValue
                lateinit var pendingConnected: Flag
                var error: Exception? = null
                lateinit var currentConnected: Flag
                lateinit var currentText: Holder
                lateinit var shared: SharedValue
                var step: Int
                // Label 2 means execute finished. A CancellationException always propagates, any
                // other Exception is kept as error and routed to step 1, and success goes to step
                // 2.
                if (label != 0) {
                    if (label == 2) {
                        failed = second as Flag
                        pendingText = spill as Holder
                        pendingShared = first as SharedValue
                        pendingConnected = extra as Flag
                        step = try {
                            ResultSupport.throwOnFailure(result)
                            2
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            error = e
                            1
                        }
                    } else {
                        // Labels 1 and 3 are resumes from a delay. Both restore the same slots and
                        // continue at step 3, which feeds them back into the loop.
                        if (label != 1 && label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        text = spill as Holder
                        shared = first as SharedValue
                        connected = extra as Flag
                        ResultSupport.throwOnFailure(result)
                        step = 3
                    }
                } else {
                    // On the first run, the connection flag, shared value and text holder are
                    // created fresh, the text starts empty, and the loop starts at step 0.
                    ResultSupport.throwOnFailure(result)
                    currentConnected = Flag()
                    shared = SharedValue()
                    currentText = Holder()
                    currentText.value = ""
                    step = 0
                }
                // step drives the loop: 0 checks the scope and the connection, 1 handles a failed
                // run, 2 waits 2000 ms, and 3 rebinds the current holders and returns to 0.
                while (true) {
                    when (step) {
                        0 -> {
                            // The scope is checked only at step 0, and the body returns Unit once
                            // the scope is no longer active.
                            if (Builders.isActive(scope)) {
                                // While disconnected, the flag is set to false, the text is
                                // emptied, and the slots are saved before the 1500 ms delay.
                                if (!(fourth as SyncManager).isConnected()) {
                                    currentConnected.value = false
                                    currentText.value = ""
                                    third = scope
                                    extra = currentConnected
                                    first = shared
                                    spill = currentText
                                    second = null
                                    this.label = 1
                                    if (Builders.delay(1500L, this) === suspended) {
                                        return suspended
                                    }
                                    step = 0
                                    continue
                                }
                                // Each run gets a new failed flag, passed to the task with the
                                // shared text, connection and value holders.
                                failed = Flag()
                                val client: SyncManager
                                val task: CloudSyncCoroutine
                                try {
                                    client = fourth as SyncManager
                                    task = CloudSyncCoroutine(currentText, client, currentConnected, shared, failed, null)
                                    pendingShared = shared
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    error = e
                                    pendingShared = shared
                                    pendingText = currentText
                                    pendingConnected = currentConnected
                                    step = 1
                                    continue
                                }
                                // Slots are saved and label is set to 2 before execute. An
                                // immediate return goes to step 2, and a thrown Exception other
                                // than cancellation goes to step 1.
                                try {
                                    third = scope
                                    extra = currentConnected
                                    first = pendingShared
                                    spill = currentText
                                    second = failed
                                    this.label = 2
                                    if (client.execute(task, this) === suspended) {
                                        return suspended
                                    }
                                    pendingText = currentText
                                    pendingConnected = currentConnected
                                    step = 2
                                    continue
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    error = e
                                }
                                pendingText = currentText
                                pendingConnected = currentConnected
                                step = 1
                                continue
                            }
                            return Unit
                        }
                        1 -> {
                            // The connection is marked lost only when the run set failed or ended
                            // with an IOException. For example, an IllegalStateException with
                            // failed still false leaves the flag unchanged and goes straight to
                            // the wait.
                            if (!failed.value && error !is IOException) {
                                step = 2
                                continue
                            }
                            pendingConnected.value = false
                            step = 2
                            continue
                        }
                        2 -> {
                            // The holders from the finished run become the saved set, and label is
                            // set to 3 before the delay.
                            text = pendingText
                            shared = pendingShared
                            connected = pendingConnected
                            third = scope
                            extra = connected
                            first = shared
                            spill = text
                            second = null
                            this.label = 3
                            if (Builders.delay(2000L, this) === suspended) {
                                return suspended
                            }
                            step = 3
                            continue
                        }
                        else -> {
                            // After the wait, the restored holders become the current ones for the
                            // next pass through step 0.
                            currentText = text
                            currentConnected = connected
                            step = 0
                            continue
                        }
                    }
                }
            }
        }
    }
}
