// Stand-in (shape only) for EmojiCompat's private ListenerDispatcher runnable under an invented name.
package emoji;

import java.util.List;

/**
 * run is empty: no callback hears the load result, unlike EmojiCompat's dispatcher.
 */
public class ListenerDispatcher implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable throwable;

    public ListenerDispatcher(List callbacks, int loadState, Throwable throwable) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
    }
}
