// Stand-in for kotlinx.coroutines.channels.Channel under an invented name: extends the real one (shape only).
package channels;

public interface Channel<E> extends ReceiveChannel<E>, kotlinx.coroutines.channels.Channel<E> {
}
