// Stand-in for a hot sink's non-suspending offer (SendChannel.trySend or MutableSharedFlow.tryEmit, unsure) under an invented name: shape only.
package app.channel;

public interface ValueSink {
    boolean offer(Object value);
}
