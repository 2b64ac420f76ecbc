// Stand-in for kotlinx.coroutines.Dispatchers.Main (via MainDispatcherLoader) under an invented name: main.immediate = the real Main.immediate.
package mainloop;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    public static final Main main = new Main();

    private MainDispatchers() {
    }

    public static final class Main {
        public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
    }
}
