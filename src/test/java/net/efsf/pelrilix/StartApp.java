package net.efsf.pelrilix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import device.DeviceKeyStore;

import server.LocalServer;

/**
 * The start command (see README): launches the app under Robolectric against the local server, with the device's
 * AndroidKeyStore stand-in and its network up, lets it run for three seconds, then writes a picture of the screen to
 * target/start/screen.png and the text of the view tree to target/start/views.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Frames come at 60 Hz as the clock advances, so the pet's endless animation does not spin in place.
        ShadowChoreographer.setPaused(true);
        // 16 ms per frame is about 60 Hz. With the choreographer paused, a frame comes only when
        // the looper clock passes it.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // This comes before the activity, so the app's first key use finds the provider.
        DeviceKeyStore.install();
        // Only callbacks registered by this point are told that the network is up.
        AppDriver.networkUp();
        try (LocalServer server = new LocalServer(443, new File("target/local-server.p12"), "localserver")) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // 30 steps of 100 ms give 3 s of looper time. Each step also waits 100 ms of wall time
            // so background work can post its results.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            write(activity.getWindow().getDecorView());
        }
    }

    private static void write(View root) throws Exception {
        File out = new File("target/start");
        out.mkdirs();
        // The root must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, and the quality value 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder();
        dump(root, 0, text);
        Files.write(new File(out, "views.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void dump(View view, int depth, StringBuilder text) {
        // Each view gets one line, indented two spaces per level: class name, position relative to
        // its parent, and size, for example "[0,0 360x48]", then the text in quotes for a
        // TextView.
        text.append("  ".repeat(depth)).append(view.getClass().getName()).append(" [").append(view.getLeft()).append(',')
                .append(view.getTop()).append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView) {
            text.append(" \"").append(((TextView) view).getText()).append('"');
        }
        text.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, text);
            }
        }
    }
}
