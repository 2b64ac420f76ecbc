/*
 * An Action whose run returns at once without side effects.
 */
package app.coroutine;

import app.state.Action;

public final class NoOpRunnable implements Action {
    @Override
    public final void run() {
    }
}
