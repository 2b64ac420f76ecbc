package net.efsf.pelrilix;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.backup.AppContainer;
import app.backup.CrashReporter;
import app.backup.NetworkWatcher;
import app.coroutine.SuspendBlock;

/**
 * 进程入口：构造唯一的 AppContainer，安装崩溃记录，监听网络，启动后台同步与自动检查更新。
 */
public class PelriLixApplication extends Application {
    public AppContainer container;

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed before the container is built, so an exception thrown while building it or
        // registering callbacks is also recorded.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this, Thread.getDefaultUncaughtExceptionHandler()));
        container = new AppContainer(this);
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // With no active network getNetworkCapabilities returns null, which counts as offline.
        container.network.online = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        connectivity.registerDefaultNetworkCallback(new NetworkWatcher(this));
        container.cloudSync.start(container.appScope);
        // The automatic update check, 2 s after start.
        c6.z_2.s(container.appScope, null, new SuspendBlock(container.updateManager, 13), 3);
    }

    /**
     * Both accessors return the same container built in onCreate; it is null until onCreate has
     * run.
     */
    public AppContainer appContainer() {
        return container;
    }

    public AppContainer getComponents() {
        return container;
    }
}
