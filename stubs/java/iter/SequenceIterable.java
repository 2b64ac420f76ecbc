// Stand-in for the Iterable that Sequence.asIterable() returns, under an invented name: forwards to the real one.
package iter;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceIterable implements Iterable {
    private final Iterable delegate;

    public SequenceIterable(Sequence sequence) {
        this.delegate = SequencesKt.asIterable(sequence);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
