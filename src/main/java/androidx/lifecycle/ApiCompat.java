/*
 * Static wrappers around single platform calls that need newer Android API levels, so callers must
 * check the SDK level before using them.
 */
package androidx.lifecycle;

import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import javax.net.ssl.SSLSocket;

public abstract class ApiCompat {
    /**
     * Reads the raw screen coordinate of pointer index 0, so on multi-touch events the other
     * pointers are ignored.
     */
    public static float getRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }

    public static float getRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static RenderNode createRenderNode() {
        // Each call makes a new, unpositioned node; give it bounds with setRenderNodePosition
        // before drawing into it.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void setRenderNodePosition(RenderNode renderNode, int width, int height) {
        // The node always sits at the origin; only its size comes from the caller, e.g. 300 by 200
        // gives bounds (0, 0, 300, 200).
        renderNode.setPosition(0, 0, width, height);
    }
}
