/*
 * Keeps the shared network component's online flag in step with connectivity callbacks. The flag
 * is set true when a network becomes available and false when one is lost.
 */
package app.backup;

import android.net.ConnectivityManager;
import android.net.Network;

import net.efsf.pelrilix.PelriLixApplication;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final PelriLixApplication app;

    public NetworkWatcher(PelriLixApplication application) {
        this.app = application;
    }

    @Override
    public final void onAvailable(Network network) {
        // A null network fails this check and throws before the flag changes.
        Intrinsics.checkNotNullParameter(network, "network");
        app.getComponents().network.online = true;
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        app.getComponents().network.online = false;
    }
}
