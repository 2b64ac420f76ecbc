/*
 * Uncaught-exception handler that writes the throwable as JSON to last_crash.json in the app's
 * files directory. It then chains to whichever handler was installed before it.
 */
package app.backup;

import java.io.File;

import net.efsf.pelrilix.PelriLixApplication;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final PelriLixApplication app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(PelriLixApplication application, Thread.UncaughtExceptionHandler previousHandler) {
        this.app = application;
        this.defaultHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // save the crash report, then pass the exception on to the previous handler
        try {
            File file = new File(app.getFilesDir(), "last_crash.json");
            Intrinsics.checkNotNull(throwable);
            String crashJson = u5.a_2.p(throwable).toString();
            Intrinsics.checkNotNullExpressionValue(crashJson, "toString(...)");
            a6.Charsets charSets = a6.Charsets.UTF_8;
            p5.l_2.Y(file, crashJson, charSets);
        } catch (Throwable throwable2) {
            a.a_2.z(throwable2);
        }
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        // With no previous handler, the exception goes no further after being saved.
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
