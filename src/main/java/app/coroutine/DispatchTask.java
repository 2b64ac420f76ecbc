/*
 * Packs twenty-two unrelated handlers into one Function0 type that carries a kind plus two
 * captured objects, which invoke casts to whatever the chosen branch expects. Most branches return
 * Unit.INSTANCE, while kinds 2, 8, 10 and the default build and return a value. Kind 6 schedules a
 * new instance of kind 7 on the connection's settings queue to deliver merged HTTP/2 settings to
 * the listener. Two extra constructors fix the kind at 9 and 17. Any Throwable raised inside
 * invoke leaves it unwrapped.
 */
package app.coroutine;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleBridge;
import app.account.CloudUiState;
import app.atomic.AtomicCounter;
import app.backup.SettingsViewModel;
import app.backup.UpdateCoroutine;
import app.channel.ValueSink;
import app.cloud.CoroutineRunner;
import app.cloud.NoBranchMatchedException;
import app.cloud.PetModeSwitchJob;
import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.collections.EmptySets;
import app.compat.ActivityOptionsHelper;
import app.companion.ActivityLauncher;
import app.content.ContentOptions;
import app.content.ContentSource;
import app.convert.CharUtils;
import app.convert.ConvertUtils;
import app.convert.NumericEquality;
import app.convert.PackedLong;
import app.convert.ParagraphSet;
import app.convert.StyledText;
import app.convert.TextLayout;
import app.draw.NodeListener;
import app.draw.NodeOwner;
import app.geometry.Position;
import app.hash.HashedSet;
import app.input.StateValue;
import app.inspect.SlotLocation;
import app.inspect.SourceLookup;
import app.inspect.SourceTrace;
import app.layout.LocalKeys;
import app.layout.Query;
import app.math.MathHelper;
import app.node.NodeDrawScope;
import app.node.NodeLocals;
import app.preview.PreviewState;
import app.read.ReadContext;
import app.settings.Http2ReaderTask;
import app.ref.Holder;
import app.selection.HandleSwitch;
import app.selection.SelectionController;
import app.slots.GroupCursor;
import app.slots.SlotMath;
import app.slots.SlotStore;
import app.state.BackupStore;
import app.state.CompositionRecord;
import app.state.Latch;
import app.state.ReadableState;
import app.state.Recorder;
import app.state.RememberedValue;
import app.suspend.SuspendContinuation;
import app.tasks.QueueTasks;
import app.trace.TraceBuilder;
import app.ui.OutlineNode;
import app.ui.UiNode;
import app.update.UpdateManager;
import app.update.UpdateUiState;
import app.work.ContentRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import net.efsf.pelrilix.MainActivity;
import f7.ErrorCode;
import f7.Http2Connection;
import f7.Http2Stream;
import okhttp3.internal.http2.Settings;
import f7.Platform;

// Runs one of several small callbacks, selected by kind.
public final class DispatchTask implements Function0 {
    /**
     * Chooses the branch. 0 to 20 are matched explicitly, and every other value falls into the
     * default, which builds a ContentRequest.
     */
    public final int kind;
    /**
     * Captured argument whose type depends on kind; a wrong type surfaces as ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Declared ahead of the switch but filled only by kind 6, which snapshots streams here
            // when the initial window size changes.
            Http2Stream[] streamsToNotify = null;
            // Set by kind 8 when the search finds target; stays null if nothing matches.
            SlotLocation location = null;
            // Doubles as the fallback PendingIntent request code in kind 4, where it is still 0,
            // and as the loop counter over streams in kind 6.
            int index = 0;
            switch (kind) {
                case 0:
                    {
                        StateValue newValue = (StateValue) first;
                        BackupStore store = (BackupStore) this.second;
                        // The store is written only when the new value differs in selection range,
                        // as judged by ConvertUtils.sameRange, or in composition, by equals. An
                        // identical value leaves the store untouched.
                        if (!ConvertUtils.sameRange(newValue.selection, ((StateValue) store.getValue()).selection)
                                || !Intrinsics.areEqual(newValue.composition,
                                        ((StateValue) store.getValue()).composition)) {
                            store.setValue(newValue);
                        }
                        return Unit.INSTANCE;
                    }
                // Stores the supplier's result in the holder, replacing any previous value.
                case 1:
                    ((Holder) first).value = ((Function0) this.second).invoke();
                    return Unit.INSTANCE;
                case 2:
                    {
                        // The query from the supplier is resolved against the ReadContext and the
                        // packed result is rounded by CharUtils.roundPacked. It is then wrapped so
                        // callers compare it as a NumericEquality.
                        long rounded = CharUtils.roundPacked(
                                ((ReadContext) first).resolve((Query) ((Function0) this.second).invoke()));
                        return new NumericEquality(rounded);
                    }
                case 3:
                    {
                        NodeOwner owner = (NodeOwner) first;
                        NodeListener listener = (NodeListener) this.second;
                        // Removes this listener from the owner's registry; nothing else on the
                        // owner changes.
                        owner.listeners.unregister(listener);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        Context context = (Context) first;
                        TextClassification classification = (TextClassification) this.second;
                        String text = classification.getText();
                        // The classified text's hashCode becomes the request code, so differing
                        // texts usually get different PendingIntents. Null text falls back to 0
                        // from index.
                        PendingIntent activity = PendingIntent.getActivity(context,
                                text != null ? text.hashCode() : index, classification.getIntent(), 201326592);
                        // From API 34 the intent is sent with options prepared by
                        // ActivityOptionsHelper, and a cancelled intent is only logged. Below 34
                        // plain send is used, and a CanceledException propagates out of invoke
                        // through the outer catch.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + activity + " error: " + e);
                            }
                        } else {
                            activity.send();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        Http2Connection connection = (Http2Connection) first;
                        Http2Stream stream = (Http2Stream) this.second;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // A listener that throws IOException does not end the caller. The
                            // failure is logged and only this stream is closed with
                            // PROTOCOL_ERROR; a further IOException from that close is ignored.
                            connection.listener.onStream(stream);
                        } catch (IOException e) {
                            Platform.platform.log("Http2Connection.Listener failure for " + connection.connectionName,
                                    4, e);
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                stream.close(ErrorCode.PROTOCOL_ERROR, e);
                            } catch (IOException ignored) {}
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        Http2ReaderTask task = (Http2ReaderTask) first;
                        Settings settings = (Settings) this.second;
                        Holder newPeerSettings = new Holder();
                        Http2Connection connection = (Http2Connection) task.payload;
                        long delta;
                        // This takes the writer lock before the connection lock, so any other code
                        // holding both must use the same order to avoid deadlock. The merge, the
                        // peerSettings swap and the ack below all happen while the writer lock is
                        // held.
                        synchronized (connection.writer) {
                            synchronized (connection) {
                                Settings previous = connection.peerSettings;
                                Settings merged = new Settings();
                                // The previous settings are copied first and the incoming frame
                                // merged over them, so values present in the frame replace earlier
                                // ones and the rest carry over.
                                merged.merge(previous);
                                merged.merge(settings);
                                newPeerSettings.value = merged;
                                // The change in initial window size drives the stream updates. For
                                // example, a previous size of 1000 and a merged size of 1500 give
                                // delta 500, while a merged 800 would give -200.
                                delta = (long) merged.getInitialWindowSize() - previous.getInitialWindowSize();
                                // Streams are copied to an array only when delta is nonzero and
                                // streams exist, so the per-stream loop below runs outside the
                                // connection lock on a fixed snapshot.
                                if (delta != 0L && !connection.streams.isEmpty()) {
                                    streamsToNotify = (Http2Stream[]) connection.streams.values()
                                            .toArray(new Http2Stream[0]);
                                }
                                Settings current = (Settings) newPeerSettings.value;
                                connection.peerSettings = current;
                                // Listener notification is handed to the settings listener queue
                                // as a kind-7 task holding newPeerSettings, so onSettings runs
                                // from that queue rather than inside both locks.
                                QueueTasks.execute(connection.settingsListenerQueue,
                                        connection.connectionName + " onSettings",
                                        new DispatchTask(7, connection, newPeerSettings));
                            }
                            try {
                                // Still under the writer lock. If writing fails, the whole
                                // connection is closed, with PROTOCOL_ERROR passed as both error
                                // codes.
                                connection.writer.applyAndAckSettings((Settings) newPeerSettings.value);
                            } catch (IOException e) {
                                ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                                connection.close(errorCode, errorCode, e);
                            }
                        }
                        if (streamsToNotify != null) {
                            int length = streamsToNotify.length;
                            for (; index < length; index++) {
                                Http2Stream stream = streamsToNotify[index];
                                // Each stream is updated under its own monitor. With delta 500 its
                                // write limit grows by 500 and waiting threads are woken by
                                // notifyAll. With delta -200 the limit shrinks by 200 and nobody
                                // is woken, since less room cannot unblock a writer.
                                synchronized (stream) {
                                    stream.writeBytesMaximum += delta;
                                    if (delta > 0L) {
                                        stream.notifyAll();
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        Http2Connection connection = (Http2Connection) first;
                        Holder holder = (Holder) this.second;
                        // Runs from the settings listener queue after kind 6 has stored the merged
                        // settings in the holder.
                        connection.listener.onSettings(connection, (Settings) holder.value);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        SourceLookup lookup = (SourceLookup) first;
                        Object target = this.second;
                        CompositionRecord record = lookup.record;
                        SlotStore slotStore = record.slotTable;
                        // A reader cursor is opened for the linear search and closed in the
                        // finally block even if a lookup throws.
                        GroupCursor cursor = slotStore.openReader();
                        try {
                            int next;
                            // Groups are walked in index order and the first hit wins. Comparisons
                            // use identity, and a RememberedValue also matches when its unwrapped
                            // content is target.
                            search: for (int group = 0; group < slotStore.groupCount; group = next) {
                                checkNode: {
                                    // A group's node is checked before its slots; a matching node
                                    // records the group with a null slot.
                                    if (cursor.hasNode(group)) {
                                        Object node = cursor.nodeAt(group);
                                        if (node != target) {
                                            RememberedValue remembered;
                                            if (node instanceof RememberedValue) {
                                                remembered = (RememberedValue) node;
                                            } else {
                                                remembered = null;
                                            }
                                            if ((remembered != null ? remembered.unwrap() : null) != target) {
                                                break checkNode;
                                            }
                                        }
                                        location = new SlotLocation(group, null);
                                        // This unlabeled break leaves the enclosing for loop and
                                        // ends the search. The labeled block only lets a
                                        // non-matching node fall through to the slot scan.
                                        break;
                                    }
                                }
                                int[] groups = cursor.groups;
                                // start is where this group's slots begin, and the next group's
                                // start, or slotsSize for the final group, is where they end. For
                                // example, start 10 and a next start of 14 give four slots,
                                // numbered 0 to 3.
                                int start = SlotMath.dataIndex(groups, group);
                                next = group + 1;
                                // each group takes five ints; the fifth holds where its slots begin
                                int slotCount = (next < cursor.groupsSize ? groups[next * 5 + 4] : cursor.slotsSize)
                                        - start;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object value = cursor.slotAt(group, slot);
                                    if (value != target) {
                                        RememberedValue remembered;
                                        if (value instanceof RememberedValue) {
                                            remembered = (RememberedValue) value;
                                        } else {
                                            remembered = null;
                                        }
                                        if ((remembered != null ? remembered.unwrap() : null) != target) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    // The recorded slot counts from 0 within the group, matching
                                    // the loop counter passed to slotAt.
                                    location = new SlotLocation(group, slot);
                                    break search;
                                }
                            }
                        } finally {
                            cursor.close();
                        }
                        List list;
                        if (location != null) {
                            int group = location.group;
                            Integer slot = location.slot;
                            // A second reader is opened to build frames from the found location
                            // and is closed in its own finally block.
                            GroupCursor reader = slotStore.openReader();
                            ArrayList frames;
                            try {
                                frames = TraceBuilder.collect(reader, group, slot);
                            } finally {
                                reader.close();
                            }
                            // Frames from the slot table come first, followed by the record's
                            // parent frames. With no match the trace has an empty frame list but
                            // still carries record.location.
                            list = CollectionUtils.plus(frames, record.parentFrames());
                        } else {
                            list = EmptyLists.EMPTY;
                        }
                        return new SourceTrace(list, record.location);
                    }
                case 9:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        SuspendContinuation block = (SuspendContinuation) this.second;
                        // Wraps the suspend block in a LaunchedBlock and hands it to
                        // CoroutineRunner.launch on the captured scope.
                        CoroutineRunner.launch(scope, null, new LaunchedBlock((Function1) block, null), 1);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        SelectionController controller = (SelectionController) first;
                        // size is the packed value read from the store; its upper 32 bits are used
                        // below as an integer width.
                        long size = ((PackedLong) ((BackupStore) this.second).getValue()).packedValue;
                        Position dragPosition = controller.dragPosition();
                        long result;
                        resolve: {
                            // Any missing piece (no drag position, null or empty text, no dragging
                            // handle, or no state, layout or state text) falls through to the NaN
                            // result below.
                            if (dragPosition != null) {
                                long position = dragPosition.packed;
                                StyledText text = controller.transformedText();
                                if (text != null && text.text.length() != 0) {
                                    HandleKind handle = (HandleKind) controller.draggingHandle.getValue();
                                    int handleCase;
                                    if (handle == null) {
                                        handleCase = -1;
                                    } else {
                                        handleCase = HandleSwitch.handleCases[handle.ordinal()];
                                    }
                                    // The mapped case picks the offset: 1 and 2 take the upper 32
                                    // bits of the selection, 3 takes the lower 32 bits, any other
                                    // value throws NoBranchMatchedException, and -1 (no handle)
                                    // falls through to NaN.
                                    if (handleCase != -1) {
                                        long offset;
                                        if (handleCase != 1 && handleCase != 2) {
                                            if (handleCase != 3) {
                                                throw new NoBranchMatchedException();
                                            }
                                            long selection = controller.currentValue().selection;
                                            offset = selection & 0xffffffffL;
                                        } else {
                                            long selection = controller.currentValue().selection;
                                            offset = selection >> 32;
                                        }
                                        int textOffset = (int) offset;
                                        FieldState state = controller.state;
                                        if (state != null) {
                                            LayoutProxy layoutProxy = state.layoutResult();
                                            if (layoutProxy != null) {
                                                FieldState currentState = controller.state;
                                                if (currentState != null) {
                                                    StyledText stateText = currentState.delegate.text;
                                                    if (stateText != null) {
                                                        // The selection offset is mapped into transformed
                                                        // text and clamped to 0 through the text length, so
                                                        // an offset past the end still resolves to a real
                                                        // line.
                                                        int transformed = MathHelper.coerceInt(
                                                                controller.offsetMapping.toTransformed(textOffset), 0,
                                                                stateText.text.length());
                                                        // The x coordinate is the float stored in the upper
                                                        // 32 bits of the inner position.
                                                        float x = Float.intBitsToFloat(
                                                                (int) (layoutProxy.toInnerPosition(position) >> 32));
                                                        TextLayout layout = layoutProxy.layout;
                                                        ParagraphSet paragraphs = layout.paragraphs;
                                                        int line = paragraphs.lineForOffset(transformed);
                                                        float left = layout.lineLeft(line);
                                                        float right = layout.lineRight(line);
                                                        // x is clamped between the line's left and right
                                                        // edges; min and max also cover lines whose right
                                                        // edge lies left of their left edge.
                                                        float clampedX = MathHelper.coerceFloat(x,
                                                                Math.min(left, right), Math.max(left, right));
                                                        // The clamped point is accepted when size equals 0
                                                        // or x lies at most half the width from the line.
                                                        // For example, with left 10, right 100 and width 20,
                                                        // x 105 gives 100 (5 is within 10), while x 150 is
                                                        // 50 away and yields NaN. The halving is integer
                                                        // division, so a width of 21 allows 10.
                                                        if (PackedLong.equal(size, 0L)
                                                                || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                            float top = paragraphs.lineTop(line);
                                                            // y is the vertical middle of the line: top plus
                                                            // half of the distance from top to bottom.
                                                            float centerY = (paragraphs.lineBottom(line) - top) / 2
                                                                    + top;
                                                            // x and y are packed as raw float bits, x in the
                                                            // upper 32 bits and y in the lower.
                                                            result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                                    | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                            break resolve;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // NaN in both halves
                            result = 9205357640488583168L;
                        }
                        return new Position(result);
                    }
                case 11:
                    {
                        MainActivity activity = (MainActivity) first;
                        ActivityLauncher launcher = (ActivityLauncher) this.second;
                        UpdateUiState state = (UpdateUiState) activity.getViewModel().updateStatus.state.getValue();
                        // Nothing happens while a check or download is running.
                        if (!state.checking && !state.downloading) {
                            if (state.readyToInstall) {
                                // When the app cannot install packages, the unknown-app-sources
                                // settings screen for its package is launched. If it can, this
                                // branch does nothing.
                                if (!activity.getViewModel().canInstallPackages()) {
                                    UpdateManager installer = activity.getViewModel().updates.installer;
                                    launcher.launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                                            Uri.parse("package:" + installer.app.getPackageName())));
                                }
                            } else if (state.available) {
                                // An available update starts UpdateCoroutine with 1, otherwise
                                // with 0, both on the view model's scope.
                                SettingsViewModel viewModel = activity.getViewModel();
                                CoroutineRunner.launch(LifecycleBridge.scopeOf(viewModel), null,
                                        new UpdateCoroutine(viewModel, null, 1), 3);
                            } else {
                                SettingsViewModel viewModel = activity.getViewModel();
                                CoroutineRunner.launch(LifecycleBridge.scopeOf(viewModel), null,
                                        new UpdateCoroutine(viewModel, null, 0), 3);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        ((ValueSink) first).offer(this.second);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        OutlineNode node = (OutlineNode) first;
                        NodeDrawScope scope = (NodeDrawScope) this.second;
                        // The outline is recomputed from the shape at the current canvas size and
                        // layout direction and stored on the node, replacing the previous one.
                        node.outline = node.shape.createOutline(scope.canvasDrawScope.size(),
                                scope.getLayoutDirection(), scope);
                        return Unit.INSTANCE;
                    }
                case 14:
                    ((Holder) first).value = NodeLocals.readLocal((UiNode) this.second, LocalKeys.KEY);
                    return Unit.INSTANCE;
                case 15:
                    {
                        PreviewState preview = (PreviewState) first;
                        Latch latch = (Latch) this.second;
                        // The latch opens only when the pending counter reads 0; with work still
                        // counted, this call leaves it closed.
                        if (((AtomicCounter) preview.pendingCount).get() == 0) {
                            latch.open();
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        HashedSet set = (HashedSet) first;
                        Recorder recorder = (Recorder) this.second;
                        Object[] elements = set.elements;
                        long[] metadata = set.metadata;
                        // lastIndex is the last metadata word visited. For example, three words
                        // give lastIndex 1, so words 0 and 1 are scanned, and an array shorter
                        // than two words skips the loop.
                        int lastIndex = metadata.length - 2;
                        // visits every occupied entry, eight metadata bytes per word
                        if (lastIndex >= 0) {
                            int wordIndex = 0;
                            while (true) {
                                long word = metadata[wordIndex];
                                // When the masked result equals the constant, the word is skipped
                                // without examining its bytes.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 for the
                                    // word at lastIndex. For example, wordIndex 1 and lastIndex 1
                                    // give ~0 = -1, which shifts down to 1, so 7; for wordIndex 0
                                    // the complement is non-negative and shifts to 0.
                                    int count = 8 - (~(wordIndex - lastIndex) >>> 31);
                                    for (int byteIndex = 0; byteIndex < count; byteIndex++) {
                                        // A low byte below 128 sends the element at wordIndex * 8
                                        // + byteIndex to the recorder; shifting word right by 8
                                        // brings the next byte down.
                                        if ((0xffL & word) < 128L) {
                                            recorder.record(elements[(wordIndex << 3) + byteIndex]);
                                        }
                                        word >>= 8;
                                    }
                                    // A count of 7 means the last word was just scanned, so the
                                    // loop ends.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (wordIndex == lastIndex) {
                                    break;
                                }
                                wordIndex++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        BackupStore secondStore = (BackupStore) this.second;
                        BackupStore firstStore = (BackupStore) first;
                        // Both stores are reset to the empty string, second before first.
                        secondStore.setValue("");
                        firstStore.setValue("");
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        Function0 action = (Function0) first;
                        ((BackupStore) this.second).setValue(Boolean.FALSE);
                        action.invoke();
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        // Writes the captured string into the store, replacing its current value.
                        String value = (String) first;
                        ((BackupStore) this.second).setValue(value);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        SettingsViewModel viewModel = (SettingsViewModel) first;
                        // notCloud is true whenever the current mode is anything other than
                        // "cloud", including null.
                        boolean notCloud = !Intrinsics.areEqual(
                                ((CloudUiState) ((ReadableState) this.second).getValue()).mode, "cloud");
                        viewModel.runJob(new PetModeSwitchJob(viewModel, notCloud, null, 2));
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        ContentSource source = (ContentSource) first;
                        ContentOptions options = (ContentOptions) this.second;
                        // Builds a request from source and options with an empty set between them.
                        return new ContentRequest(source, EmptySets.EMPTY, options);
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as is rather than wrapped. sneakyThrow
            // always throws, so this throw statement is never completed by a returned value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind 9, so invoke launches block on scope.
     */
    public DispatchTask(CoroutineScope scope, Function1 block) {
        kind = 9;
        first = scope;
        second = (SuspendContinuation) block;
    }

    /**
     * Fixes kind 17, which clears both stores.
     */
    public DispatchTask(BackupStore second, BackupStore first) {
        kind = 17;
        this.second = second;
        this.first = first;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
