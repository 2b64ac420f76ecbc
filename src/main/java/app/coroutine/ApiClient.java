/*
 * Bundles twenty-four numbered behaviours and a default into one two-argument function object. The
 * int kind fixed at construction picks the branch, and the single captured object is cast to
 * whatever type that branch needs. Many branches render or skip UI groups through a
 * CompositionHandle passed as the first argument. Others merge snapshot change sets, wake
 * suspended step runners, check the coroutine context of flow emissions, compare rectangles, pack
 * layout measurements or post backup sync requests. Every branch runs inside one try block whose
 * catch rethrows the same throwable unchanged, and call and send are plain aliases of invoke.
 */
package app.coroutine;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class ApiClient implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; any value from 24 up, or below 0, lands in the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so pairing a kind with an object of another type
     * fails with ClassCastException when invoke runs.
     */
    public final Object captured;

    public ApiClient(int changed, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        try {
        switch (kind) {
            case 0:
                // Renders the captured pet state with changed flags built from 1; the second
                // argument is not read.
                IntUtils.initPet((textstate.PetState) this.captured, (runtime.CompositionHandle) arg1, runtime.FlowUtils.changedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((SessionRecorder) this.captured).record(((geometry.Result) arg2).value);
                return kotlin.Unit.INSTANCE;
            case 2:
                char[] cArr = (char[]) this.captured;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CharSequence) arg1, "$this$DelimitedRangesSequence");
                // Searches arg1 for the first of the captured characters at or after the start
                // index given in arg2.
                int p0 = strings.StringPrefixes.indexOfAny((CharSequence) arg1, cArr, ((Integer) arg2).intValue(), false);
                // A hit yields the found index paired with 1, so for "a,b" with ',' searched from
                // index 0 the result is (1, 1); no hit returns null.
                if (p0 >= 0) {
                    Integer numValueOf = Integer.valueOf(p0);
                    return new kotlin.Pair(numValueOf, 1);
                }
                return null;
            case 3:
                ((runtime.CompositionHandle) arg1).startGroup(666084174);
                String str = ((labels.LabelHolder) this.captured).text;
                ((runtime.CompositionHandle) arg1).endGroup(false);
                return str;
            case 4:
                ((runtime.CompositionHandle) arg1).startGroup(950061013);
                // String.valueOf turns a null label into the string "null" rather than throwing.
                String str2 = String.valueOf(((TextClassification) this.captured).getLabel());
                ((runtime.CompositionHandle) arg1).endGroup(false);
                return str2;
            case 5:
                ((runtime.CompositionHandle) arg1).startGroup(-1376593684);
                String string = ((RemoteAction) this.captured).getTitle().toString();
                ((runtime.CompositionHandle) arg1).endGroup(false);
                return string;
            case 6:
                snapshots.Sequencer compositionContext = (snapshots.Sequencer) this.captured;
                Set changes = (Set) arg1;
                AtomicReference pendingChanges = compositionContext.pendingChanges;
                // merge the new change set into the pending ones without locking
                while (true) {
                    Object previous = pendingChanges.get();
                    Collection merged;
                    // With nothing pending, the new set is stored as is. A single pending Set
                    // becomes a two-element list of sets, and an existing List gets the new
                    // changes added into a new collection.
                    if (previous == null) {
                        merged = (Collection) changes;
                    } else if (previous instanceof Set) {
                        merged = collections.ArrayUtils.listOf(new Set[]{(Set) previous, changes});
                    } else {
                        if (!(previous instanceof List)) {
                            // Any other kind of value in the pending reference is treated as an
                            // internal error and aborts the call.
                            runtime.RuntimeErrors.fail("Unexpected notification");
                            throw new coroutines.IllegalStateStub();
                        }
                        merged = collections.CollectionUtils.plus((Collection) previous, conversions.Conversions.toList(changes));
                    }
                    // compareAndSet is retried only while the reference still holds the value the
                    // merge was built from. Once another thread replaces it, the outer loop
                    // rebuilds the merge from the new value, so neither update is lost.
                    do {
                        if (pendingChanges.compareAndSet(previous, merged)) {
                            // The executor is handed a follow-up task only when processChanges
                            // reports true.
                            if (compositionContext.processChanges()) {
                                compositionContext.executor.invoke(new EventSink(9, compositionContext));
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    } while (pendingChanges.get() == previous);
                }
            case 7:
                flow.CheckedCollector collector = (flow.CheckedCollector) this.captured;
                int count = (Integer) arg1;
                context.ContextElement incoming = (context.ContextElement) arg2;
                context.ContextKey key = incoming.getKey();
                // The collector's own element under the same key, compared by identity with the
                // emitting context's element.
                context.ContextElement element = collector.collectContext.get(key);
                // A non-job element adds one to the count when identical and otherwise drops it to
                // Integer.MIN_VALUE, so later +1 steps leave it far below zero. For example, 2
                // becomes 3 on a match, or MIN_VALUE on a mismatch.
                if ((Object) key != coroutines.TaskKeys.JOB) {
                    count = incoming == element ? count + 1 : Integer.MIN_VALUE;
                } else {
                    coroutines.CoroutineTask collectorJob = (coroutines.CoroutineTask) element;
                    coroutines.CoroutineTask state = (coroutines.CoroutineTask) incoming;
                    // Walks up from the emitting job through ScopedTask parents read via
                    // PARENT_LINK. It stops at the collector's job, at a task that is not a
                    // ScopedTask, or at the top of the chain (null).
                    while (true) {
                        if (state == null) {
                            state = null;
                            break;
                        }
                        if (state == collectorJob || !(state instanceof scopes.ScopedTask)) {
                            break;
                        }
                        scopes.ScopedTask scoped = (scopes.ScopedTask) state;
                        coroutines.ParentLink parentLink = (coroutines.ParentLink) coroutines.TaskFields.PARENT_LINK.get(scoped);
                        state = parentLink != null ? parentLink.getParent() : null;
                    }
                    // A walk that ended anywhere but the collector's job means the emission came
                    // from another coroutine, and the call fails with the exception below.
                    if (state != collectorJob ) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + state + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job element counts as one match only when the collector has a job; with
                    // both jobs null the check passes without adding.
                    if (collectorJob != null) {
                        count++;
                    }
                }
                return Integer.valueOf(count);
            case 8:
                refs.ValueHolder valueHolder = (refs.ValueHolder) this.captured;
                ((pointer.Scope) arg1).close();
                valueHolder.value = ((geometry.Result) arg2).value;
                return kotlin.Unit.INSTANCE;
            case 9:
                app.voice.TtsEngine tts = (app.voice.TtsEngine) this.captured;
                int $changed = (Integer) arg2;
                // Bit 0 of $changed, together with whether its low two bits differ from 2, decides
                // if the body runs; otherwise the group is skipped and nothing is shown.
                if (!((runtime.CompositionHandle) arg1).shouldRun(($changed & 1), (($changed & 3) != 2))) {
                    ((runtime.CompositionHandle) arg1).skipGroup();
                } else {
                    boolean ttsChanged = ((runtime.CompositionHandle) arg1).hasChanged(tts);
                    Object onListen = ((runtime.CompositionHandle) arg1).rememberedValue();
                    // The click handler is rebuilt only when tts changed or nothing was remembered
                    // yet, so recompositions with the same engine reuse the stored EventSink.
                    if (ttsChanged || onListen == runtime.ComposerEmpty.MARKER) {
                        onListen = new EventSink(17, tts);
                        ((runtime.CompositionHandle) arg1).remember(onListen );
                    }
                    material.Surfaces.show((kotlin.jvm.functions.Function0) onListen, null, false, null, null, null, app.backup.ComposableSingletons.lambdaTestListen, (runtime.CompositionHandle) arg1, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                runtime.CompositionHandle insert = (runtime.CompositionHandle) arg1;
                ((content.FlowCollectorHolder) this.captured).render(runtime.FlowUtils.changedFlags(1), insert);
                return kotlin.Unit.INSTANCE;
            case 11:
                session.VoiceSession voiceSession = (session.VoiceSession) this.captured;
                float x = (Float) arg1;
                float y = (Float) arg2;
                // Starts the session job with the two floats as x and y in the session's scope and
                // returns TRUE right after the launch call, not after the job.
                coroutines.CoroutineRunner.launch(voiceSession.getScope(), null, new session.SessionJob(voiceSession, x, y, null), 3);
                return Boolean.TRUE;
            case 12:
                dispatch.Dispatcher creator = (dispatch.Dispatcher) this.captured;
                Object pending = arg2;
                // The three instanceof checks are independent, so an object that is a Listener, a
                // Change and a Pending gets all three treatments in that order.
                if (pending instanceof runtime.Listener) {
                    runtime.Listener listener = (runtime.Listener) pending;
                    scatter.Batch li = creator.listeners;
                    // The listener batch is created on the first listener and then reused for
                    // later ones.
                    if (li == null) {
                        li = new scatter.Batch();
                        creator.listeners = li;
                    }
                    li.addElement(listener);
                    creator.tracker.track(listener);
                }
                if (pending instanceof runtime.Change) {
                    creator.onChange((runtime.Change) pending);
                }
                if (pending instanceof runtime.Pending) {
                    ((runtime.Pending) pending).cancel();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                int $changed13 = (Integer) arg2;
                if (((runtime.CompositionHandle) arg1).shouldRun($changed13 & 1, ($changed13 & 3) != 2)) {
                    throw null;
                }
                ((runtime.CompositionHandle) arg1).skipGroup();
                return kotlin.Unit.INSTANCE;
            case 14:
                runtime.SharedState stateHolder = (runtime.SharedState) this.captured;
                Set changedSet = (Set) arg1;
                Object obj3 = stateHolder.lock;
                runtime.SharedState sharedState = stateHolder;
                // Everything below, including resuming the waiting step runners, happens while the
                // state's lock is held.
                synchronized (obj3) {
                    scatter.Slots slots = sharedState.slots;
                    SwitchLambda action14 = new SwitchLambda(22, changedSet, sharedState);
                    // Runs action14 once through SnapshotTrace before the slot walk invokes it
                    // again for each occupied slot.
                    refs.SnapshotTrace.run(1, action14);
                    Object[] arr = slots.elements;
                    long[] group = slots.control;
                    // Control words are read from index 0 to length-2. A byte below 128 marks an
                    // occupied slot whose element sits at word*8 + byte position, so word 2, byte
                    // 5 is element 21.
                    int i10 = group.length - 2;
                    // visit every occupied slot of the packed hash table
                    if (i10 >= 0) {
                        for (int i11 = 0; ; i11++) {
                            long value = group[i11];
                            if ((~(value << 7) & value & -9187201950435737472L) != -9187201950435737472L) {
                                // Earlier words scan 8 bytes and the last word scanned (i11 ==
                                // i10) scans 7. When i11 < i10, ~(i11 - i10) is non-negative and
                                // its top bit gives 0; when they are equal it is -1 and gives 1.
                                int i12 = 8 - ((~(i11 - i10)) >>> 31);
                                for (int i14 = 0; i14 < i12; i14++) {
                                    if ((value & 255) < 128) {
                                        action14.invoke(arr[(i11 << 3) + i14]);
                                    }
                                    value >>= 8;
                                }
                                // A count below 8 only occurs on the last word, so this ends the
                                // walk there.
                                if (i12 != 8) {
                                    break;
                                }
                            }
                            if (i11 == i10) {
                                break;
                            }
                        }
                    }
                    // A second walk resumes each StepRunner stored in the batch with Unit; the
                    // batch is cleared afterwards, so each runner is resumed once per call.
                    Object[] array = sharedState.batch.elements;
                    long[] value2 = sharedState.batch.metadata;
                    int i15 = value2.length - 2;
                    if (i15 >= 0) {
                        for (int i16 = 0; ; i16++) {
                            long word14 = value2[i16];
                            if ((~(word14 << 7) & word14 & -9187201950435737472L) != -9187201950435737472L) {
                                int i17 = 8 - ((~(i16 - i15)) >>> 31);
                                for (int i18 = 0; i18 < i17; i18++) {
                                    if ((word14 & 255) < 128) {
                                        ((steps.StepRunner) array[(i16 << 3) + i18]).resume(kotlin.Unit.INSTANCE);
                                    }
                                    word14 >>= 8;
                                }
                                if (i17 != 8) {
                                    break;
                                }
                            }
                            if (i16 == i15) {
                                break;
                            }
                        }
                    }
                    sharedState.batch.clear();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                runtime.SessionState composition = (runtime.SessionState) this.captured;
                Set changed15 = (Set) arg1;
                coroutines.SpeechScope ch = null;
                synchronized (composition.stateLock) {
                    // Changes are recorded only when the phase is at or after Idle in
                    // SessionPhase's ordering; in an earlier phase the set is dropped and nothing
                    // is resumed.
                    if (((runtime.SessionPhase) composition.stateFlow.getValue()).compareTo(runtime.SessionPhase.Idle) >= 0) {
                        scatter.Batch pending2 = composition.pending;
                        // A SnapshotSet is read straight from its backing batch with the same slot
                        // walk as above; any other Set is iterated normally.
                        if ((changed15 instanceof wrappers.SnapshotSet)) {
                            scatter.Batch typed = ((wrappers.SnapshotSet) changed15).batch;
                            Object[] keys = typed.elements;
                            long[] value3 = typed.metadata;
                            int lastGroup = value3.length - 2;
                            if (lastGroup >= 0) {
                                for (int i19 = 0; ; i19++) {
                                    long word15 = value3[i19];
                                    if ((~(word15 << 7) & word15 & -9187201950435737472L) != -9187201950435737472L) {
                                        int i20 = 8 - ((~(i19 - lastGroup)) >>> 31);
                                        for (int i22 = 0; i22 < i20; i22++) {
                                            if ((word15 & 255) < 128) {
                                                Object candidate = keys[(i19 << 3) + i22];
                                                // Observers are kept only when matches(1) is true;
                                                // every other object is added unconditionally.
                                                if (!(candidate instanceof snapshots.Observer) || ((snapshots.Observer) candidate).matches(1)) {
                                                    pending2.add(candidate);
                                                }
                                            }
                                            word15 >>= 8;
                                        }
                                        if (i20 != 8) {
                                            break;
                                        }
                                    }
                                    if (i19 == lastGroup) {
                                        break;
                                    }
                                }
                            }
                        } else {
                            for (Object changedItem : changed15) {
                                if (!(changedItem instanceof snapshots.Observer) || ((snapshots.Observer) changedItem).matches(1)) {
                                    pending2.add(changedItem);
                                }
                            }
                        }
                        // The continuation taken under the lock is resumed only after the
                        // synchronized block has been left.
                        ch = (coroutines.SpeechScope) composition.takeContinuation();
                    }
                }
                if (ch != null) {
                    ch.resume(kotlin.Unit.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                runtime.PendingState params = (runtime.PendingState) this.captured;
                Set values16 = (Set) arg1;
                steps.StepRunner nextStep = null;
                Object lock16 = params.lock;
                runtime.PendingState pendingState2 = params;
                synchronized (lock16) {
                    // Without a batch, the keys are tested with containsAny; with one, the batch
                    // slots are scanned for any element also present in the changed set.
                    if (pendingState2.batch == null) {
                        if (collections.CollectionUtils.containsAny((Iterable) values16, pendingState2.keys)) {
                            nextStep = pendingState2.stepRunner;
                        }
                    } else {
                        Object[] arr2 = pendingState2.batch.elements;
                        long[] group2 = pendingState2.batch.metadata;
                        int i23 = group2.length - 2;
                        if (i23 >= 0) {
                            int i21 = 0;
                            scan:
                            while (true) {
                                long value4 = group2[i21];
                                if ((~(value4 << 7) & value4 & -9187201950435737472L) != -9187201950435737472L) {
                                    int i24 = 8 - ((~(i21 - i23)) >>> 31);
                                    for (int i25 = 0; i25 < i24; i25++) {
                                        if ((value4 & 255) < 128 && values16.contains(arr2[(i21 << 3) + i25])) {
                                            nextStep = pendingState2.stepRunner;
                                            // The first shared element is enough, and the labelled
                                            // break leaves both loops at once.
                                            break scan;
                                        }
                                        value4 >>= 8;
                                    }
                                    if (i24 != 8) {
                                        break;
                                    }
                                }
                                if (i21 == i23) {
                                    break;
                                }
                                i21++;
                            }
                        }
                    }
                }
                // The step runner is resumed outside the lock, at most once per call.
                if (nextStep != null) {
                    nextStep.resume(kotlin.Unit.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.captured;
                // Forwards only the first argument to the captured one-argument function and
                // returns Unit.
                function1.invoke(arg1);
                return kotlin.Unit.INSTANCE;
            case 18:
                layout.RectPredicate predicate = (layout.RectPredicate) this.captured;
                RectF rect1 = (RectF) arg1;
                RectF rect2 = (RectF) arg2;
                geometry.Value resultA = graphics.RectConverter.fromRectF(rect1);
                geometry.Value resultB = graphics.RectConverter.fromRectF(rect2);
                // Both rectangles are converted first. Predicate kind 15 asks whether they
                // overlap, and every other kind asks whether the second contains the first. So
                // (0,0,10,10) and (5,5,20,20) intersect, but the second does not contain the
                // first.
                switch (predicate.kind) {
                    case 15:
                        return Boolean.valueOf(resultA.intersects(resultB));
                    default:
                        return Boolean.valueOf(resultB.contains(resultA.toRect()));
                }
            case 19:
                runtime.CompositionHandle roots = (runtime.CompositionHandle) arg1;
                composables.LayoutHelper.render((alignment.ComposableLayout) this.captured, roots, runtime.FlowUtils.changedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 20:
                alignment.IntLayout size = (alignment.IntLayout) this.captured;
                units.Measurement m0 = (units.Measurement) arg1;
                // Passes the low 32 bits of the measurement in and keeps only the low 32 bits of
                // the result, with zero above them. A measure of 40 gives 40, and -1 gives
                // 4294967295 because the mask drops sign extension.
                long packed20 = (long) 0 << 32 | size.measure(0, (int) (m0.packed & 4294967295L)) & 4294967295L;
                return new units.NumericEquality(packed20);
            case 21:
                alignment.LongLayout positioner = (alignment.LongLayout) this.captured;
                units.Measurement m02 = (units.Measurement) arg1;
                units.MeasureContext measureContext = (units.MeasureContext) arg2;
                // Positions from offset 0 using the whole packed measurement and the measure
                // context.
                long positioned = positioner.position(0L, m02.packed, measureContext);
                return new units.NumericEquality(positioned);
            case 22:
                app.cloud.SyncManager syncManager = (app.cloud.SyncManager) this.captured;
                app.account.AccountSettings settings = syncManager.config;
                String action = (String) arg1;
                JSONObject body = (JSONObject) arg2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
                // restore_generation is filled in only when the caller left it out, while
                // device_id and device_token are overwritten on every call.
                if (!body.has("restore_generation")) {
                    body.put("restore_generation", syncManager.getRestoreGeneration());
                }
                body.put("device_id", settings.getDeviceId());
                app.coroutine.ConfigHelper property = settings.deviceTokenProperty;
                kotlin.reflect.KProperty $this$provideDelegate$iv = app.account.AccountSettings.properties[3];
                property.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$provideDelegate$iv, "property");
                // The token is read decrypted from the account's prefs store under the key held in
                // the delegate's secondary field.
                body.put("device_token", ((app.account.AccountSettings) property.primary).prefsStore.getDecrypted((String) property.secondary));
                // The action is appended to the path. Example: "restore" targets
                // /api/pelrilix/sync/v3/backups/restore.
                return syncManager.request("/api/pelrilix/sync/v3/backups/" + action, body);
            case 23:
                app.account.ChatMessage container = (app.account.ChatMessage) this.captured;
                app.settings.MemoryScreensKt.MessageBubble(container, (runtime.CompositionHandle) arg1, runtime.FlowUtils.changedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.captured;
                // Builds the changed flags from 7 here, not from 1 as in the other render
                // branches.
                app.settings.VoiceUiComponents.showPetSheet(onClose, (runtime.CompositionHandle) arg1, runtime.FlowUtils.changedFlags(7));
                return kotlin.Unit.INSTANCE;
        }
        } catch (Throwable thrown) {
            // rethrow itself throws; the throw here only marks the branch as ending for Java's
            // flow checks.
            throw rethrow(thrown);
        }
    }

    /** Kind 22 (the shared-backup client's api): POST /sync/v3/backups/<action>, the spelling its callers use. */
    public final Object call(Object action, Object body) {
        // Runs whatever branch this instance's kind selects; only a kind of 22 reaches the backup
        // request.
        return invoke(action, body);
    }

    /** Kind 22 under the name BackupRestoreCoroutine uses. */
    public final Object send(Object action, Object body) {
        return invoke(action, body);
    }

    public ApiClient(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves as its own
        // type; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
