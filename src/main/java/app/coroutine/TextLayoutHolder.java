/*
 * Holds the inputs of a text layout and lays the text out again on request. relayout turns the
 * given list into styles, runs the paragraph host's measurer factory and hands the resulting
 * constraints to onLayout. Most fields are only stored here.
 */
package app.coroutine;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutHolder {
    public final DataHolder paragraphHost;
    public final textstate.PetState style;
    public final input.TextConstraints constraints;
    public final boolean softWrap;
    public final boolean singleLine;
    public final textstate.FontFamilyResolverHolder fontFamilyResolver;
    public final input.DensityHolder density;
    public final DirectionState layoutDirection;
    public final TextMeasureHelper textMeasurer;
    public final FallbackLayout fallbackLayout;
    public final kotlin.jvm.functions.Function1 onLayout;
    public final int maxLines;

    public TextLayoutHolder(DataHolder paragraphHost, textstate.PetState style, input.TextConstraints constraints, boolean softWrap, boolean singleLine, textstate.FontFamilyResolverHolder fontFamilyResolver, input.DensityHolder density, DirectionState layoutDirection, TextMeasureHelper textMeasurer, kotlin.jvm.functions.Function1 onLayout, int maxLines) {
        // fallbackLayout is not a constructor parameter; it is always IntUtils.DEFAULT.
        FallbackLayout layoutFallback = IntUtils.DEFAULT;
        this.paragraphHost = paragraphHost;
        this.style = style;
        this.constraints = constraints;
        this.softWrap = softWrap;
        this.singleLine = singleLine;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.textMeasurer = textMeasurer;
        this.fallbackLayout = layoutFallback;
        this.onLayout = onLayout;
        this.maxLines = maxLines;
    }

    public final void relayout(List list) {
        editing.TextMeasurerFactory measurerFactory = this.paragraphHost.factory;
        ArrayList styles = collections.CollectionUtils.toArrayList(list);
        // An EmptyStyle always goes first, so [a, b] is laid out as [EmptyStyle, a, b], and an
        // empty list still lays out one style.
        styles.add(0, new input.EmptyStyle());

        input.TextConstraints result = measurerFactory.layout(styles);

        this.onLayout.invoke(result);
    }
}
