// Stand-in for kotlinx.coroutines.android.HandlerContext under an invented name: shape only (its handler).
package handler;

import android.os.Handler;

public class HandlerDispatcher {
    public Handler handler;
}
