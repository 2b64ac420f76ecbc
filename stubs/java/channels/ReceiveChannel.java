// Stand-in for kotlinx.coroutines.channels.ReceiveChannel under an invented name: extends the real one (shape only).
package channels;

public interface ReceiveChannel<E> extends kotlinx.coroutines.channels.ReceiveChannel<E> {
    @Override
    ChannelIterator<E> iterator();
}
