// Stand-in (shape only) for androidx.emoji2.text.EmojiCompat under an invented name: a singleton that reports fonts as loaded.
package emoji;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiCompat {
    private static final EmojiCompat INSTANCE = new EmojiCompat();

    public final Object mLock = new ReentrantReadWriteLock();
    /** 1 = loaded, 2 = failed, other = loading. */
    public int mLoadState = 1;
    public final ArrayList mInitCallbacks = new ArrayList();
    public final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Never throws, unlike EmojiCompat.get before initialisation.
     */
    public static EmojiCompat get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return mLoadState;
    }
}
