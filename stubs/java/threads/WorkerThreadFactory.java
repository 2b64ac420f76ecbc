// Stand-in for okhttp's TaskRunner thread factory (threadFactory(name, daemon)) under an invented name.
package threads;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        // The thread gets no name, unlike okhttp's threadFactory, which names it.
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
