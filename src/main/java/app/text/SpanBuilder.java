/*
 * Accumulates rendered text in a StringBuilder and spans as SpanEntry records pushed onto an
 * ArrayDeque, so the newest span sits at the head. Appending spanned text copies its spans,
 * shifted to the append position, and setSpans pushes spans explicitly. subSequence rebuilds a
 * SpannableStringBuilder carrying only the spans that touch the range; charAt, length and toString
 * see only the plain text.
 */
package app.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.memory.SpanEntry;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Collects text and spans during visiting, then constructs spanned text.
 */
public final class SpanBuilder implements Appendable, CharSequence {

    public final ArrayDeque spanStack;
    public final StringBuilder text;

    public SpanBuilder() {
        this.spanStack = new ArrayDeque(8);
        this.text = new StringBuilder("");
        copySpans("", 0);
    }

    /** Pushes a span, or every element of an array of spans, over the given range. */
    public static void setSpans(SpanBuilder builder, Object spans, int start, int end) {
        // Null spans are ignored. An array is walked element by element and each element recursed
        // on, so nested arrays flatten.
        if (spans != null) {
            if (spans.getClass().isArray()) {
                Object[] array = (Object[]) spans;
                for (Object span : array) {
                    setSpans(builder, span, start, end);
                }
            } else {
                // Spans set explicitly get SPAN_EXCLUSIVE_EXCLUSIVE flags.
                builder.spanStack.push(new SpanEntry(spans, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
            }
        }
    }

    // --- Appendable / CharSequence ---

    public void appendChar(char c) {
        this.text.append(c);
    }

    /**
     * Appending a single character adds no spans.
     */
    @Override
    public Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * offset moves each span from the source's positions into this builder's, so a span at 2..4
     * copied at offset 10 is stored as 12..14. Text that is not Spanned adds nothing.
     */
    public void copySpans(CharSequence text, int offset) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            boolean reverse = spanned instanceof SpannedText;
            Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
            int spanCount = spans != null ? spans.length : 0;
            if (spanCount > 0) {
                // Spans from a SpannedText are pushed last to first. With getSpans order A, B, C,
                // the pushes go C, B, A and leave A at the head; any other source leaves C at the
                // head.
                if (reverse) {
                    for (int i = spanCount - 1; i >= 0; i--) {
                        int start = spanned.getSpanStart(spans[i]) + offset;
                        int end = spanned.getSpanEnd(spans[i]) + offset;
                        int flags = spanned.getSpanFlags(spans[i]);
                        this.spanStack.push(new SpanEntry(spans[i], start, end, flags));
                    }
                } else {
                    for (int i = 0; i < spanCount; i++) {
                        int start = spanned.getSpanStart(spans[i]) + offset;
                        int end = spanned.getSpanEnd(spans[i]) + offset;
                        int flags = spanned.getSpanFlags(spans[i]);
                        this.spanStack.push(new SpanEntry(spans[i], start, end, flags));
                    }
                }
            }
        }
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public int length() {
        return this.text.length();
    }

    /**
     * An empty, negative or out-of-bounds range takes the span-free path, where
     * StringBuilder.subSequence returns empty text or throws for invalid bounds.
     */
    @Override
    public CharSequence subSequence(int start, int end) {
        int textLen = this.text.length();
        List spans;
        if (end > start && start >= 0 && end <= textLen) {
            // The full range keeps every span, reversed from stack order so the oldest is applied
            // first.
            if (start == 0 && textLen == end) {
                ArrayList all = new ArrayList(this.spanStack);
                Collections.reverse(all);
                spans = Collections.unmodifiableList(all);
            } else {
                // Spans that start, end or lie across the requested range, oldest first
                ArrayList inRange = new ArrayList(0);
                Iterator stackIter = this.spanStack.descendingIterator();
                while (stackIter.hasNext()) {
                    SpanEntry span = (SpanEntry) stackIter.next();
                    int spanStart = span.start;
                    if (spanStart < start || spanStart >= end) {
                        int spanEnd = span.end;
                        // A span is kept when it starts inside the range, ends inside it, or
                        // covers it entirely. For request 5..10, span 3..12 stays, while 10..12
                        // and 2..5, which only touch an edge, are skipped.
                        if ((spanEnd > end || spanEnd <= start) && (spanStart >= start || spanEnd <= end)) {
                            continue;
                        }
                    }
                    inRange.add(span);
                }
                spans = Collections.unmodifiableList(inRange);
            }
        } else {
            spans = Collections.EMPTY_LIST;
        }
        // When no span falls in range, the result is the plain StringBuilder slice.
        if (!spans.isEmpty()) {
            SpannableStringBuilder result = new SpannableStringBuilder(this.text.subSequence(start, end));
            int resultLen = result.length();
            Iterator iter = spans.iterator();
            while (iter.hasNext()) {
                SpanEntry span = (SpanEntry) iter.next();
                // Spans are shifted into result coordinates. For request 5..10, span 6..8 becomes
                // 1..3, span 8..12 is cut to 3..5 and span 3..8 to 0..3.
                int newStart = Math.max(0, span.start - start);
                int newEnd = Math.min(resultLen, span.end - start);
                result.setSpan(span.what, newStart, newEnd, span.flags);
            }
            return result;
        }
        return this.text.subSequence(start, end);
    }

    /**
     * Spans are dropped here, and only the text is returned.
     */
    @Override
    public String toString() {
        return this.text.toString();
    }

    @Override
    public Appendable append(CharSequence text, int start, int end) {
        CharSequence sub = text.subSequence(start, end);
        // Spans are copied while the length still equals the insertion point. Appending the text
        // first would shift every copied span by the new text's length.
        copySpans(sub, this.text.length());
        this.text.append(sub);
        return this;
    }

    @Override
    public Appendable append(CharSequence text) {
        copySpans(text, this.text.length());
        this.text.append(text);
        return this;
    }
}
