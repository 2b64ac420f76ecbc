/*
 * Holds up to five captured objects and runs one of four behaviours picked by kind: drawing a text
 * cursor, registering an activity-result launcher, filling a text input request, or consuming one
 * drag sample. invoke copies all five fields into locals first, then each branch casts the ones it
 * uses. The second constructor fixes kind to 2 and takes its parameters in a different order from
 * the fields, so arguments map to fields by name rather than position.
 */
package app.coroutine;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class SwitchLambdaPair implements functions.Callback {
    /**
     * Kinds 0, 1 and 2 have their own branch; any other value runs the drag-sample branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * kind comes last here, unlike the field order.
     */
    public SwitchLambdaPair(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Assignment goes by parameter name, so third is the field value and first is the node holder
     * despite the argument order.
     */
    public SwitchLambdaPair(editing.FieldValue third, textfield.InputNodeHolder first, editing.ImeSettings second, ActionHandler fourth, functions.Callback fifth) {
        this.kind = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit emptyResult = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                textfield.CursorState cursorState = (textfield.CursorState) first;
                editing.PositionMapping positionMapping = (editing.PositionMapping) second;
                editing.FieldValue fieldValue = (editing.FieldValue) third;
                FieldDrawState fieldState = (FieldDrawState) fourth;
                graphics.SolidFill cursorFill = (graphics.SolidFill) fifth;
                nodes.LayoutDrawer drawer = (nodes.LayoutDrawer) obj;
                // Content is drawn first so the cursor line lands on top of it.
                drawer.drawContent();
                draw.DrawState drawState = drawer.drawState;
                float alpha = cursorState.cursorAlpha.getFloatValue();
                // A fully transparent cursor skips all layout and paint work.
                if (alpha != 0.0f) {
                    long selection = fieldValue.selection;
                    int emptyRange = textlayout.TextRanges.empty;
                    // The upper 32 bits of the selection are mapped through the position mapping
                    // to an offset in the transformed text.
                    int offset = positionMapping.toTransformed((int) (selection >> 32));
                    LayoutProxy layoutProxy = fieldState.getLayoutProxy();
                    // With no layout available the cursor rectangle is all zeros, so the line sits
                    // at the top-left with zero height.
                    geometry.Bounds cursorRect = layoutProxy != null ? layoutProxy.layout.getCursorRect(offset) : new geometry.Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    // The width is floored to whole pixels with a minimum of 1, so even a
                    // sub-pixel width stays visible.
                    float strokeWidth = (float) Math.floor(drawer.toPx(CursorMetrics.width));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // The line centre is clamped to the range from half the stroke width to the
                    // canvas width minus half; if the canvas is narrower than the stroke, the
                    // lower bound wins. Example: left 9.2 and width 3 give 10.7.
                    float x = cursorRect.left + (strokeWidth / 2);
                    float maxX = Float.intBitsToFloat((int) (drawState.getSize() >> 32)) - (strokeWidth / 2);
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (x < strokeWidth / 2) {
                        x = strokeWidth / 2;
                    }
                    // odd stroke widths sit on half pixels to stay crisp
                    if (((int) strokeWidth) % 2 == 1) {
                        // Example: width 3 and x 10.7 give 10.5; width 2 and x 10.7 round to 11.
                        x = ((float) Math.floor(x)) + 0.5f;
                    } else {
                        x = (float) Math.rint(x);
                    }
                    // Both points share x in their upper 32 bits, with the rectangle's top and
                    // bottom below, so the line is vertical.
                    long start = ((Float.floatToRawIntBits(x) & 4294967295L) << 32) | (Float.floatToRawIntBits(cursorRect.top) & 4294967295L);
                    long end = ((Float.floatToRawIntBits(x) & 4294967295L) << 32) | (Float.floatToRawIntBits(cursorRect.bottom) & 4294967295L);
                    graphics.GraphicCanvas canvas = drawState.params.canvas;
                    graphics.GraphicPaint strokePaint = drawState.strokePaint;
                    // The stroke paint is created once and cached on the draw state for later
                    // draws.
                    if (strokePaint == null) {
                        strokePaint = graphics.ShapeOutline.newPaint();
                        strokePaint.setStyle(1);
                        drawState.strokePaint = strokePaint;
                    }
                    Paint paint = strokePaint.paint;
                    // The fill is applied scaled by the cursor alpha and the current size.
                    cursorFill.applyTo(alpha, drawState.getSize(), strokePaint);
                    // The cached paint may carry settings from earlier draws, so each property is
                    // forced to the value needed here; comparing first skips setter calls that
                    // would change nothing.
                    if (!checks.Checks.areEqual(strokePaint.shader, null)) {
                        strokePaint.setShader(null);
                    }
                    if (strokePaint.blendMode != 3) {
                        strokePaint.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (strokePaint.getStrokeCap() != 0) {
                        strokePaint.setStrokeCap(0);
                    }
                    if (strokePaint.getStrokeJoin() != 0) {
                        strokePaint.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paint.setFilterBitmap(true);
                    }
                    canvas.drawLine(start, end, strokePaint);
                }
                return emptyResult;
            case 1:
                launch.LauncherRef launcherRef = (launch.LauncherRef) first;
                activity.ResultRegistry registry = (activity.ResultRegistry) second;
                String key = (String) third;
                utils.SequenceUtils contract = (utils.SequenceUtils) fourth;
                runtime.BackupStore callbackStore = (runtime.BackupStore) fifth;
                runtime.EffectScope effectScope = (runtime.EffectScope) obj;
                activity.CallbackHolder callbackHolder = new activity.CallbackHolder(callbackStore);
                runtime.ValueState callbackState = (runtime.BackupStore) callbackHolder.callbackState;
                Bundle pendingResults = registry.pendingResults;
                Map requestCodeToKey = registry.requestCodeToKey;
                checks.Checks.checkNotNullParam(key, "key");
                LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                // A request code is assigned only the first time a key is seen; later
                // registrations reuse it.
                if (keyToRequestCode.get(key) == null) {
                    SeedLambda seed = new SeedLambda(6);
                    sequences.GeneratedSequence codes = new sequences.GeneratedSequence(seed, new app.ui.input.DispatchLambda(9, seed), 1);
                    Iterator iterator = new iter.SequenceIterable(codes).iterator();
                    Number number;
                    // first generated request code not yet in use
                    do {
                        if (!iterator.hasNext()) {
                            // This throws only if the generated sequence runs out before a free
                            // code is found.
                            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                        }
                        number = (Number) iterator.next();
                    } while (requestCodeToKey.containsKey(number.intValue()));
                    int requestCode = number.intValue();
                    // Both maps are updated so code and key can be looked up in either direction.
                    requestCodeToKey.put(requestCode, key);
                    keyToRequestCode.put(key, requestCode);
                }
                // Each registration replaces the callback entry for the key.
                registry.keyToCallback.put(key, new results.CallbackEntry(callbackHolder, contract));
                LinkedHashMap parsedResults = registry.parsedPendingResults;
                // A result parsed earlier is handed to the new callback once and removed.
                if (parsedResults.containsKey(key)) {
                    Object buffered = parsedResults.get(key);
                    parsedResults.remove(key);
                    ((functions.Callback) callbackState.getValue()).invoke(buffered);
                }
                Object parcelable;
                // From API 34 a compat typed getter is used; older versions read the Parcelable
                // and keep it only if it is a PendingResult.
                if (Build.VERSION.SDK_INT >= 34) {
                    parcelable = compat.Bundles.getParcelable(key, pendingResults);
                } else {
                    Class<results.PendingResult> resultClass = results.PendingResult.class;
                    Parcelable stored = pendingResults.getParcelable(key);
                    parcelable = resultClass.isInstance(stored) ? stored : null;
                }
                results.PendingResult pendingResult = (results.PendingResult) parcelable;
                // A raw stored result is removed, parsed by the contract with its data and result
                // code, and delivered.
                if (pendingResult != null) {
                    pendingResults.remove(key);
                    Object parsed = contract.parseResult(pendingResult.data, pendingResult.resultCode);
                    ((functions.Callback) callbackState.getValue()).invoke(parsed);
                }
                // The launcher reference is filled last; the returned ActionRunnable built from it
                // serves as the effect's disposal.
                launcherRef.launcher = new results.RegisteredLauncher(registry, key, contract);
                return new ActionRunnable(1, launcherRef);
            case 2:
                editing.FieldValue fieldValue2 = (editing.FieldValue) third;
                textfield.InputNodeHolder nodeHolder = (textfield.InputNodeHolder) first;
                editing.ImeSettings imeSettings = (editing.ImeSettings) second;
                ActionHandler actionHandler = (ActionHandler) fourth;
                functions.Callback onValueChange = (functions.Callback) fifth;
                textfield.InputRequest request = (textfield.InputRequest) obj;
                // Without an input node the request's state, tracker and keyboard all become null.
                textfield.InputNode inputNode = nodeHolder.node;
                request.value = fieldValue2;
                request.imeSettings = imeSettings;
                request.actionHandler = actionHandler;
                request.onValueChange = onValueChange;
                request.state = inputNode != null ? inputNode.state : null;
                request.tracker = inputNode != null ? inputNode.tracker : null;
                request.keyboard = inputNode != null ? (platform.KeyboardController) nodes.NodeLocals.currentValueOf(inputNode, platform.Locals.keyboardController) : null;
                return emptyResult;
            default:
                scroll.DragTracker dragTracker = (scroll.DragTracker) first;
                sequences.ValueHolder lastSample = (sequences.ValueHolder) second;
                checks.FloatHolder consumed = (checks.FloatHolder) third;
                scroll.ScrollLogic scrollLogic = (scroll.ScrollLogic) fourth;
                checks.FlagHolder moved = (checks.FlagHolder) fifth;
                float target = ((Float) obj).floatValue();
                // A null sample means nothing is updated and the branch returns false.
                scroll.DragSample sample = scroll.DragTracker.nextSample(dragTracker.channel);
                if (sample != null) {
                    ConfigHelper trackers = dragTracker.trackers;
                    long time = sample.time;
                    long position = sample.position;
                    ((velocity.Tracker1D) trackers.primary).addSample(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((velocity.Tracker1D) trackers.secondary).addSample(Float.intBitsToFloat((int) (position & 4294967295L)), time);
                    // The new sample is added to the running total kept in lastSample.
                    scroll.DragSample merged = ((scroll.DragSample) lastSample.value).plus(sample);
                    lastSample.value = merged;
                    // The merged position is converted to a float for the scroll axis, reversed if
                    // needed, and stored as consumed.
                    consumed.value = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(merged.position));
                    // moved is true when consumed is not near the target.
                    moved.value = !scroll.Floats.isNearZero(consumed.value - target);
                }
                // True exactly when a sample was consumed.
                return Boolean.valueOf(sample != null);
        }
    }
}
