// Stand-in for the holder of the background executor handed to the JLatexMath builder (name app.settings.ThreadPools).
package app.settings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
