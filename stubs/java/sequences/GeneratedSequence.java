// Stand-in for kotlin.sequences.GeneratorSequence (generateSequence(seed, next)) under an invented name: forwards to the real one.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratedSequence implements Sequence {
    private final Sequence delegate;

    /** The int is R8's constructor selector; it does not change the sequence. */
    public GeneratedSequence(Function0 seed, Function1 next, int kind) {
        this.delegate = generate(seed, next);
    }

    private static <T> Sequence<T> generate(Function0<T> seed, Function1<T, T> next) {
        return SequencesKt.generateSequence(seed, next);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
