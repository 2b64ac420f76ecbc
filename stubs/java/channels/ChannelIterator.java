// Stand-in for kotlinx.coroutines.channels.ChannelIterator under an invented name: extends the real one (shape only).
package channels;

import kotlin.coroutines.Continuation;

public interface ChannelIterator<E> extends kotlinx.coroutines.channels.ChannelIterator<E> {
    /** hasNext with an explicit continuation; typed Object so that Kotlin sees a plain call. */
    @SuppressWarnings("unchecked")
    default Object hasNext(Object continuation) {
        return hasNext((Continuation<? super Boolean>) continuation);
    }
}
