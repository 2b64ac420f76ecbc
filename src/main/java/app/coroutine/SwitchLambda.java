/*
 * Bundles many small callbacks into one class: the kind field picks a branch in invoke, and each
 * branch casts receiver, extra and usually the call argument to the types it needs. The branches
 * draw content plus a rectangle, path or outline, and register or dispose effects. Others handle
 * permission results by starting a voice call or speech recognition, dispatch key and pointer
 * input, and apply scroll and fling deltas. The rest track state changes and reads, record a
 * coordinator shutdown, place layout children, build list content, or tear down a frame transfer.
 * g forwards to invoke, so both interface entry points run the same branch. A kind paired with
 * objects of other types fails with a ClassCastException at the first cast of that branch.
 */
package app.coroutine;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import net.efsf.pelrilix.MainActivity;

public final class SwitchLambda implements r5.c_2 {
    /**
     * Branch selector for invoke: values 0 to 27 have their own case, and any other value falls to
     * the default branch that closes a frame sink.
     */
    public final int kind;
    /**
     * Meaning depends on kind, for example a FieldDrawState for kind 0, a MainActivity for kind 4
     * or a ChangeTracker for kind 23.
     */
    public final Object receiver;
    public final Object extra;

    /**
     * Nothing is checked here; the caller must pair kind with a receiver and extra of the types
     * that branch casts to.
     */
    public SwitchLambda(int kind, Object receiver, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * The style argument is not stored; this builds a kind 16 instance with item as receiver and
     * store as extra.
     */
    public SwitchLambda(widgets.IndicatorStyle style, motion.TransitionItem item, runtime.BackupStore store) {
        this(16, item, store);
    }

    @Override
    public final Object g(Object obj) {
        // Plain delegation, so callers of either interface method get the same result.
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch that has no value of its own returns this shared Unit.
        kotlin.Unit emptyResult = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                FieldDrawState fieldState = (FieldDrawState) this.receiver;
                graphics.Fill fill = (graphics.Fill) this.extra;
                nodes.LayoutDrawer drawer = (nodes.LayoutDrawer) obj;
                drawer.drawContent();
                // The rectangle is drawn over the content only while at least one of the two flags
                // reads true; when both are false only the content appears.
                if (((Boolean) fieldState.backgroundVisible.getValue()).booleanValue() || ((Boolean) fieldState.highlightVisible.getValue()).booleanValue()) {
                    draw.DrawTarget.drawRectDefaults(drawer, fill, 0L, 0L, 0.0f, null, 126);
                }
                return emptyResult;
            case 1:
                runtime.BackupStore store = (runtime.BackupStore) this.receiver;
                app.backup2.BackupSession backupSession = (app.backup2.BackupSession) this.extra;
                // The effect's result is a kind 0 DisposeHandle built from the same store and
                // session.
                return new DisposeHandle(0, store, backupSession);
            case 2:
                handler.HandlerDispatcher dispatcher = (handler.HandlerDispatcher) this.receiver;
                activity.ScheduledMessage message = (activity.ScheduledMessage) this.extra;
                // Removing callbacks for a message that was never posted does nothing on an
                // Android Handler, so this is harmless to repeat.
                dispatcher.handler.removeCallbacks(message);
                return emptyResult;
            case 3:
                functions.ValueSource before = (functions.ValueSource) this.receiver;
                functions.ValueSource shouldClose = (functions.ValueSource) this.extra;
                session.ActiveSession activeSession = (session.ActiveSession) obj;
                // before runs only for its side effect and its value is dropped; a null
                // shouldClose means the session is closed unconditionally.
                before.get();
                if (shouldClose != null ? ((Boolean) shouldClose.get()).booleanValue() : true) {
                    activeSession.close();
                }
                return emptyResult;
            case 4:
                MainActivity mainActivity = (MainActivity) this.receiver;
                app.voice.VoiceCallController callController = (app.voice.VoiceCallController) this.extra;
                boolean granted = ((Boolean) obj).booleanValue();
                if (granted) {
                    androidx.lifecycle.y_2 lifecycle = mainActivity.scopeLifecycle;
                    checks.Checks.checkNotNullParam(lifecycle, "<this>");
                    MultiHolder holder = lifecycle.a;
                    androidx.lifecycle.q_2 scope;
                    // create the lifecycle scope once and publish it atomically
                    while (true) {
                        // A failed compareAndSet means another thread published a scope first; the
                        // loop re-reads and takes that one, so only the thread whose compareAndSet
                        // succeeds launches the p_2 startup job.
                        androidx.lifecycle.q_2 existing = (androidx.lifecycle.q_2) ((AtomicReference) holder.value).get();
                        if (existing == null) {
                            async.JobHandle job = async.CoroutineRunner.supervisorJob();
                            kotlin.coroutines.CoroutineContext scopeContext = common.CommonUtils.plus(job, mainloop.MainDispatchers.main.immediate);
                            scope = new androidx.lifecycle.q_2(lifecycle, scopeContext);
                            if (((AtomicReference) holder.value).compareAndSet(null, scope)) {
                                async.CoroutineRunner.launch(scope, mainloop.MainDispatchers.main.immediate, new androidx.lifecycle.p_2(scope, null, 0), 2);
                                break;
                            }
                        } else {
                            scope = existing;
                            break;
                        }
                    }
                    // The voice call is started inside the shared scope whether it was just
                    // created or already existed.
                    async.CoroutineRunner.launch(scope, null, new EnsureVoiceCallStarted(callController), 3);
                } else {
                    // A denied microphone permission shows a notice instead of starting anything.
                    mainActivity.getViewModel().showNotice("语音通话需要麦克风权限，请在系统设置中允许录音");
                }
                return emptyResult;
            case 5:
                launch.ActivityLauncher launcher = (launch.ActivityLauncher) this.receiver;
                MainActivity hostActivity = (MainActivity) this.extra;
                boolean speechGranted = ((Boolean) obj).booleanValue();
                // Nothing happens at all when speech permission is denied.
                if (speechGranted) {
                    try {
                        // Free-form recognition is requested with the simplified Chinese language
                        // tag and a prompt shown to the user.
                        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        intent.putExtra("android.speech.extra.LANGUAGE", Locale.SIMPLIFIED_CHINESE.toLanguageTag());
                        intent.putExtra("android.speech.extra.PROMPT", "和桌宠说点什么");
                        launcher.launch(intent);
                    } catch (ActivityNotFoundException e) {
                        hostActivity.getViewModel().showNotice("手机没有可用的语音输入服务");
                    }
                }
                return emptyResult;
            case 6:
                motion.TransitionHost host = (motion.TransitionHost) this.receiver;
                motion.TransitionEntry transitionEntry = (motion.TransitionEntry) this.extra;
                runtime.EffectScope effectScope = (runtime.EffectScope) obj;
                // Registers the entry and marks the host active, then returns a kind 1
                // DisposeHandle built from the same host and entry.
                host.listeners.add(transitionEntry);
                host.activeState.setValue(Boolean.TRUE);
                return new DisposeHandle(1, host, transitionEntry);
            case 7:
                async.TaskScope taskScope = (async.TaskScope) this.receiver;
                motion.TransitionScope transitionScope = (motion.TransitionScope) this.extra;
                runtime.EffectScope effectScope2 = (runtime.EffectScope) obj;
                // The transition task runs in the given task scope; the effect result is a fresh
                // TransitionResult.
                async.CoroutineRunner.launch(taskScope, null, new motion.TransitionTask(transitionScope, null), 1);
                return new motion.TransitionResult();
            case 8:
                motion.TransitionScope transitionScope2 = (motion.TransitionScope) this.receiver;
                motion.TransitionItem transitionItem = (motion.TransitionItem) this.extra;
                runtime.EffectScope effectScope3 = (runtime.EffectScope) obj;
                // The item is added before the kind 2 DisposeHandle holding the same scope and
                // item is returned.
                transitionScope2.items.add(transitionItem);
                return new DisposeHandle(2, transitionScope2, transitionItem);
            case 9:
                graphics.GraphicPath path = (graphics.GraphicPath) this.receiver;
                widgets.IndicatorNode indicator = (widgets.IndicatorNode) this.extra;
                nodes.LayoutDrawer drawer2 = (nodes.LayoutDrawer) obj;
                // Content is drawn first so the path lands on top; checkNotNull fails if the
                // indicator has no color animation yet, and the color is read from its current
                // value at each draw.
                drawer2.drawContent();
                motion.AnimatedValue colorAnimation = indicator.colorAnimation;
                checks.Checks.checkNotNull(colorAnimation);
                long color = ((graphics.ColorValue) colorAnimation.getCurrent()).value;
                draw.DrawTarget.drawPathDefaults(drawer2, path, new graphics.SolidFill(color), 0.0f, null, 60);
                return emptyResult;
            case 10:
                app.backup2.BackupSession backupSession2 = (app.backup2.BackupSession) this.receiver;
                app.backup2.BackupEvent backupEvent = (app.backup2.BackupEvent) this.extra;
                // The return value of tryEmit is not checked.
                backupSession2.tryEmit(backupEvent);
                return emptyResult;
            case 11:
                graphics.GraphicPath path2 = (graphics.GraphicPath) this.receiver;
                graphics.Fill fill2 = (graphics.Fill) this.extra;
                nodes.LayoutDrawer drawer3 = (nodes.LayoutDrawer) obj;
                // Content first, then the path filled with the captured fill on top.
                drawer3.drawContent();
                draw.DrawTarget.drawPathDefaults(drawer3, path2, fill2, 0.0f, null, 60);
                return emptyResult;
            case 12:
                graphics.PathOutline outline = (graphics.PathOutline) this.receiver;
                graphics.Fill fill3 = (graphics.Fill) this.extra;
                nodes.LayoutDrawer drawer4 = (nodes.LayoutDrawer) obj;
                drawer4.drawContent();
                // Same as the previous branch, but the path comes from the captured outline.
                draw.DrawTarget.drawPathDefaults(drawer4, outline.path, fill3, 0.0f, null, 60);
                return emptyResult;
            case 13:
                input.KeyInput keyInput = (input.KeyInput) this.receiver;
                checks.FlagHolder keyFlag = (checks.FlagHolder) this.extra;
                // Each call ORs this node's result into the shared flag and returns true until
                // some node has handled the key. Example: if node A returns false and node B true,
                // the calls return true then false, and every later call also returns false.
                boolean keyHandled = ((focus.EventNode) obj).dispatchKey(keyInput);
                boolean keyDone = keyFlag.value || keyHandled;
                keyFlag.value = keyDone;
                return Boolean.valueOf(!keyDone);
            case 14:
                pointer.PointerInput pointerInput = (pointer.PointerInput) this.receiver;
                checks.FlagHolder pointerFlag = (checks.FlagHolder) this.extra;
                // Same accumulation as the key branch, applied to pointer input.
                boolean pointerHandled = ((focus.EventNode) obj).dispatchPointer(pointerInput);
                boolean pointerDone = pointerFlag.value || pointerHandled;
                pointerFlag.value = pointerDone;
                return Boolean.valueOf(!pointerDone);
            case 15:
                app.backup2.BackupSession backupSession3 = (app.backup2.BackupSession) this.receiver;
                app.backup2.BackupListener backupListener = (app.backup2.BackupListener) this.extra;
                backupSession3.tryEmit(backupListener);
                return emptyResult;
            case 16:
                runtime.ValueState scaleState = (runtime.ValueState) this.receiver;
                runtime.BackupStore offsetStore = (runtime.BackupStore) this.extra;
                geometry.PackedOffset offset = (geometry.PackedOffset) obj;
                // The offset packs x in its upper 32 bits and y in its lower 32 as raw float bits.
                // Example: offset (10, 4) with scale 2 gives (20, 8).
                float scale = ((Number) scaleState.getValue()).floatValue();
                float scaledX = Float.intBitsToFloat((int) (offset.packed >> 32)) * scale;
                float scaledY = Float.intBitsToFloat((int) (offset.packed & 4294967295L)) * scale;
                // The store is written only when either component differs from the stored value,
                // so an unchanged product causes no state write.
                if (Float.intBitsToFloat((int) (((geometry.PackedOffset) offsetStore.getValue()).packed >> 32)) != scaledX
                        || Float.intBitsToFloat((int) (((geometry.PackedOffset) offsetStore.getValue()).packed & 4294967295L)) != scaledY) {
                    offsetStore.setValue(new geometry.PackedOffset((((long) Float.floatToRawIntBits(scaledX)) << 32) | (Float.floatToRawIntBits(scaledY) & 4294967295L)));
                }
                return emptyResult;
            case 17:
                graphics.OutlineShape shape = (graphics.OutlineShape) this.receiver;
                widgets.ColorSource colorSource = (widgets.ColorSource) this.extra;
                cache.CacheScope cacheScope = (cache.CacheScope) obj;
                // The outline depends on the owner's current size and layout direction; the
                // draw-behind callback is a kind 18 instance of this class holding that outline.
                graphics.ShapeOutline shapeOutline = shape.createOutline(cacheScope.owner.getSize(), cacheScope.owner.getLayoutDirection(), cacheScope);
                return cacheScope.onDrawBehind(new pointer.DrawLambda(16, new SwitchLambda(18, shapeOutline, colorSource)));
            case 18:
                graphics.ShapeOutline outline2 = (graphics.ShapeOutline) this.receiver;
                widgets.ColorSource colorSource2 = (widgets.ColorSource) this.extra;
                // The color is fetched through current() on every draw rather than captured once.
                graphics.ShapeOutline.draw((draw.DrawTarget) obj, outline2, colorSource2.current());
                return emptyResult;
            case 19:
                scroll.ScrollHost scrollHost = (scroll.ScrollHost) this.receiver;
                scroll.ScrollGesture gesture = (scroll.ScrollGesture) this.extra;
                scrollHost.registry.unregister(gesture);
                return emptyResult;
            case 20:
                scroll.ScrollPerformer performer = (scroll.ScrollPerformer) this.receiver;
                scroll.ScrollLogic scrollLogic = (scroll.ScrollLogic) this.extra;
                scroll.ScrollDelta delta = (scroll.ScrollDelta) obj;
                // A reversed delta is negated by multiplying with -1.
                float sign = delta.reversed ? -1.0f : 1.0f;
                long deltaOffset = delta.offset;
                // The raw offset is reshaped by copy with a mode chosen by the axis, then scaled
                // by the sign and passed to scrollBy.
                performer.scrollBy(1, geometry.Offsets.times(sign, scrollLogic.orientation == scroll.Axis.Horizontal ? geometry.Offsets.copy(deltaOffset, 0.0f, 1) : geometry.Offsets.copy(deltaOffset, 0.0f, 2)));
                return emptyResult;
            case 21:
                scroll.FlingState flingState = (scroll.FlingState) this.receiver;
                functions.Callback onDelta = (functions.Callback) this.extra;
                ((Long) obj).longValue();
                float pending = flingState.pendingDelta;
                // The field is cleared before the callback runs, so a delta added while the
                // callback runs stays for the next frame.
                flingState.pendingDelta = 0.0f;
                onDelta.invoke(Float.valueOf(pending));
                return emptyResult;
            case 22:
                Set changedStates = (Set) this.receiver;
                runtime.ChangeTracker tracker = (runtime.ChangeTracker) this.extra;
                // Only values present in the changed set are looked up; anything else leaves the
                // tracker untouched.
                if (changedStates.contains(obj)) {
                    collection.ScopeMap scopeMap = tracker.scopeMap;
                    collection.ScopeSet invalidated = tracker.invalidated;
                    // A value maps either to a ScopeSet of runners or to a single runner, handled
                    // in the else branch.
                    Object scopes = scopeMap.get(obj);
                    if (scopes != null) {
                        if (scopes instanceof collection.ScopeSet) {
                            collection.ScopeSet scopeSet = (collection.ScopeSet) scopes;
                            Object[] elements = scopeSet.elements;
                            long[] metadata = scopeSet.metadata;
                            // Example: metadata of length 3 gives lastGroup 1; group 0 scans slots
                            // 0 to 7 and group 1 scans its first 7 slots, elements 8 to 14.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // walk the occupied slots of each 8-slot metadata group
                                while (true) {
                                    long word = metadata[group];
                                    // A group that fails this mask test is skipped without reading
                                    // its slots.
                                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // The shift is 0 for any group before lastGroup, giving 8
                                        // slots, and 1 at lastGroup, giving 7.
                                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A low byte below 128 marks an occupied slot whose
                                            // element is at group times 8 plus slot; the shift
                                            // moves the next slot's byte down.
                                            if ((word & 255) < 128) {
                                                invalidated.add((steps.StepRunner) elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so this
                                        // ends the walk there.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            invalidated.add((steps.StepRunner) scopes);
                        }
                    }
                }
                return emptyResult;
            case 23:
                runtime.ChangeTracker tracker2 = (runtime.ChangeTracker) this.receiver;
                steps.StepRunner runner = (steps.StepRunner) this.extra;
                // The value and its runner are queued together as one pending entry.
                tracker2.pending.add(new runtime.PendingEntry(obj, runner));
                return emptyResult;
            case 24:
                runtime.StateComposer stateComposer = (runtime.StateComposer) this.receiver;
                collection.ScopeSet readSet = (collection.ScopeSet) this.extra;
                // Every read is recorded with the composer; the optional set also collects it when
                // present.
                stateComposer.recordRead(obj);
                if (readSet != null) {
                    readSet.add(obj);
                }
                return emptyResult;
            case 25:
                runtime.FrameCoordinator coordinator = (runtime.FrameCoordinator) this.receiver;
                Throwable closeCause = (Throwable) this.extra;
                Throwable cause = (Throwable) obj;
                // The cause, state and closeCause change together under the coordinator lock.
                synchronized (coordinator.lock) {
                    if (closeCause != null && cause != null) {
                        // A cancellation is not attached as suppressed; any other cause is added
                        // to closeCause's suppressed list.
                        if (cause instanceof CancellationException) {
                            cause = null;
                        }
                        if (cause != null) {
                            utils.SequenceUtils.addSuppressed(closeCause, cause);
                        }
                    }
                    // closeCause is stored even when null; the state becomes ShutDown only if it
                    // is still null.
                    coordinator.closeCause = closeCause;
                    coordinator.stateFlow.compareAndSet(null, runtime.RunState.ShutDown);
                }
                return emptyResult;
            case 26:
                layout.OffsetNode offsetNode = (layout.OffsetNode) this.receiver;
                placement.PlaceableItem placeable = (placement.PlaceableItem) this.extra;
                placement.Placer placer = (placement.Placer) obj;
                // Offsets are rounded to whole pixels; placeRelative is used when the node is
                // flagged for right-to-left awareness, plain place otherwise.
                if (offsetNode.rtlAware) {
                    placement.Placer.placeRelative(placer, placeable, placer.roundToPx(offsetNode.x), placer.roundToPx(offsetNode.y));
                } else {
                    placement.Placer.place(placer, placeable, placer.roundToPx(offsetNode.x), placer.roundToPx(offsetNode.y));
                }
                return emptyResult;
            case 27:
                List items = (List) this.receiver;
                runtime.ValueState showFooter = (runtime.ValueState) this.extra;
                app.ui.input.ListScope listScope = (app.ui.input.ListScope) obj;
                checks.Checks.checkNotNullParam(listScope, "$this$LazyColumn");
                checks.Checks.checkNotNullParam(items, "<this>");
                // The items are wrapped once and shared by the key, content type and row lambdas,
                // so all three see the same list; the ComposableBlock number is passed through
                // unchanged.
                sequences.ItemList itemList = new sequences.ItemList(items);
                textlayout.KeyLambda keyLambda = new textlayout.KeyLambda(12);
                int count = itemList.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(4, keyLambda, itemList);
                ItemTypeLambda itemType = new ItemTypeLambda(3, itemList);
                app.settings.MessageItemContent rowContent = new app.settings.MessageItemContent(itemList);
                listScope.items(count, itemKey, itemType, new composer.ComposableBlock(802480018, true, rowContent));
                // The loading footer follows the items only while the flag reads true.
                if (((Boolean) showFooter.getValue()).booleanValue()) {
                    app.ui.input.ListScope.item(listScope, app.settings.VoiceUiComponents.loadingFooter);
                }
                return emptyResult;
            default:
                transfer.TransferNode transferNode = (transfer.TransferNode) this.receiver;
                transfer.TransferState transferState = (transfer.TransferState) this.extra;
                frames.FrameEvent frameEvent = (frames.FrameEvent) obj;
                // The frame event is unused; the sink is closed and cleared, then any pending task
                // is completed with Unit and cleared, so a second call finds both null and does
                // nothing.
                app.input.FrameSink sink = transferNode.sink;
                if (sink != null) {
                    sink.close();
                }
                transferNode.sink = null;
                async.CompletableTask pendingTask = transferState.pendingTask;
                if (pendingTask != null) {
                    pendingTask.complete(emptyResult);
                }
                transferState.pendingTask = null;
                return emptyResult;
        }
    }
}
