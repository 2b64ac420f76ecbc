package net.efsf.pelrilix;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.backup.MainContentLambda;
import app.backup.SettingsViewModel;
import app.voice.VoiceCallController;
import kotlin.Lazy;
import kotlin.LazyKt;
import runtime.ComposeHost;

/**
 * 唯一的界面：持有主视图模型，把 MainContentLambda 组合进内容视图；语音通话、选择器和权限请求都在其中。
 */
public class MainActivity extends ComponentActivity {
    /** Statics that other classes read only to trigger this class's initialisation. */
    public static int requestCode;
    public static int flags;
    public static int marker;
    public static int sharedFlag;
    public static int status;

    /** The lifecycle as the lifecycle-scope code reads it (wraps this activity's real lifecycle). */
    public final androidx.lifecycle.y_2 scopeLifecycle = new androidx.lifecycle.y_2(getLifecycle());

    /** The default view-model factory, made when first read. */
    public final Lazy<ViewModelProvider.Factory> defaultViewModelFactory = LazyKt.lazy(this::getDefaultViewModelProviderFactory);

    /** Callbacks run when the activity stops (the running voice call registers one). */
    public final CallbackRegistry registry = new CallbackRegistry();

    /** The voice call the screen runs now, if any. */
    public VoiceCallController voiceCall;

    private SettingsViewModel model;
    private ComposeHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns the same model across recreations of this activity.
        model = new ViewModelProvider(this).get(SettingsViewModel.class);
        FrameLayout content = new FrameLayout(this);
        setContentView(content);
        // Kept so onDestroy can dispose the composition.
        host = ComposeHost.setContent(content, new MainContentLambda(this, 0));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only callbacks that are also Runnable are run. Others are skipped.
        for (b.c_2 callback : registry.callbacks) {
            if (callback instanceof Runnable) {
                ((Runnable) callback).run();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the composition runs its dispose callbacks (the voice call and TTS teardown).
        if (host != null) {
            host.dispose();
            // Cleared so the composition is disposed only once.
            host = null;
        }
        super.onDestroy();
    }

    public SettingsViewModel getViewModel() {
        return model;
    }

    public SettingsViewModel viewModel() {
        return model;
    }

    /** The activity's stop callbacks. */
    public static final class CallbackRegistry {
        /**
         * Copy-on-write, so a callback may register or unregister while onStop iterates, without a
         * ConcurrentModificationException.
         */
        final List<b.c_2> callbacks = new CopyOnWriteArrayList<>();

        public void register(b.c_2 callback) {
            callbacks.add(callback);
        }

        public void unregister(b.c_2 callback) {
            callbacks.remove(callback);
        }
    }
}
