/*
 * Layout modifier that lets its child grow to its full height and shows it in a viewport no taller
 * than the incoming maximum. Placement is handed to a VerticalScrollPlacement built from this
 * modifier, the measured child and the viewport height. Value equality and hashing over all four
 * fields make modifiers built from equal inputs compare equal.
 */
package app.coroutine;

public final class VerticalScrollLayoutModifier implements layout.MeasuringModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final input.TransformedContent transformedText;
    public final kotlin.jvm.functions.Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, input.TransformedContent transformedText, kotlin.jvm.functions.Function0 function0) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    @Override
    public final layout.MeasuredLayout measure(layout.MeasuringScope measure, layout.MeasurableChild measurable, long j) {
        // Integer.MAX_VALUE is given as the height bound in the copied constraints, so the child
        // can report its full content height.
        layout.PlacedChild measured = measurable.measure(units.ConstraintsUtils.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The viewport is the smaller of the child's height and the incoming maximum. A 900-pixel
        // child under a 300 limit gets a 300 viewport, while a 200-pixel child keeps 200.
        int viewportHeight = Math.min(measured.height, units.ConstraintsUtils.maxHeight(j));
        int width = measured.width;
        VerticalScrollPlacement placement = new VerticalScrollPlacement(this, measured, viewportHeight);
        // Width follows the child unchanged, and an empty mapping is passed alongside the
        // placement.
        return measure.layout(width, viewportHeight, collections.EmptyMapping.EMPTY, placement);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        // scrollerPosition, transformedText and the provider are compared with areEqual, and
        // cursorOffset by value; the first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollerPosition, verticalScrollLayoutModifier.scrollerPosition)) {
            return false;
        }
        if (this.cursorOffset != verticalScrollLayoutModifier.cursorOffset) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transformedText, verticalScrollLayoutModifier.transformedText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, in declaration order, multiplying by 31
        // between steps.
        int hashCode = this.scrollerPosition.hashCode() * 31;
        int b2 = messages.OutOfBoundsMessages.combine(this.cursorOffset, hashCode, 31);
        int hashCode2 = (this.transformedText.hashCode() + b2) * 31;
        return this.textLayoutResultProvider.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
