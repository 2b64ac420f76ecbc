package net.efsf.pelrilix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.backup.SettingsViewModel;

import device.DeviceKeyStore;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import server.LocalServer;

/**
 * Runs the app against the local server and works its screens as a person would: find, click, type, wait. The app
 * starts offline (Robolectric reports no network), so that the background sync loop does not race with tests that
 * press "立即同步" themselves; {@link #networkUp()} brings it online.
 */
public final class AppDriver implements AutoCloseable {
    public final LocalServer server;
    public final MainActivity activity;

    public AppDriver() throws Exception {
        this(new LocalServer(443, new File("target/local-server.p12"), "localserver"));
    }

    /** Runs the app against a server already filled, for work the app does at start (with a lazily created Application). */
    public AppDriver(LocalServer server) throws Exception {
        this.server = server;
        // This is installed before the activity is built, so the app finds an AndroidKeyStore
        // provider from its first key use.
        DeviceKeyStore.install();
        // androidx keeps the first Application in a static factory; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        // Without this reset, view models in later tests would be made with the first test's
        // Application.
        factory.set(null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This runs what setup posted to the main looper, so the first screen is complete before a
        // test looks at it.
        ShadowLooper.idleMainLooper();
    }

    /** Reports the active network to the callbacks the app registered, as a device does as soon as a network is up. */
    public static void networkUp() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            // Every callback registered so far is told about the same network; a callback
            // registered later is told nothing.
            callback.onAvailable(connectivity.getActiveNetwork());
        }
    }

    public SettingsViewModel viewModel() {
        return activity.getViewModel();
    }

    /** The settings panel, from the header's "设置" button. */
    public void openSettings() {
        click("设置  ✦");
    }

    /** Signs in with a new account, registered with a one-time code, through the settings panel. */
    public void signIn(String username, String password) {
        // The code must exist on the server before the form is sent; it is linked to the account
        // only through its text.
        server.sync.addActivationCode("code-" + username);
        openSettings();
        type("同步账号", username);
        type("同步密码", password);
        type("管理员提供的一次性激活码", "code-" + username);
        click("连接同一份记忆");
        waitFor(() -> "已连接同一份记忆".equals(viewModel().getStatusText().getValue()));
    }

    /** Types into the chat page's input bar and taps its "↑" send button. */
    public void say(String text) {
        // Only the activity window is searched, and its first EditText is taken as the chat input.
        EditText field = first(activity.getWindow().getDecorView(), EditText.class, null);
        if (field == null) {
            throw new AssertionError("no chat input field");
        }
        field.setText(text);
        // This lets text-change listeners run so the send button sees the new text.
        ShadowLooper.idleMainLooper();
        click("↑");
    }

    /** Points the model API at the local server, with a key, through the app's own settings. */
    public void useLocalModel() {
        viewModel().container.accountSettings.setApiBase("https://sync.example/v1");
        viewModel().container.accountSettings.setApiKey("sk-local-test");
    }

    public void click(String text) {
        press(find(text));
    }

    /** Clicks the nearest clickable view around this one, as a tap on it would. */
    private static void press(View view) {
        // This climbs to the first clickable ancestor. If none is clickable, getParent finally
        // returns something that is not a View, and the cast throws ClassCastException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The click's posted work runs before the caller looks at the screen again.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view showing text in the nearest container around the first text containing anchor (a list row's own button). */
    public void clickNear(String anchor, String text) {
        // The anchor only has to be contained in a text, not equal to it, and the search covers
        // the showing dialog, else the activity.
        View group = containing(screenRoot(), anchor);
        if (group == null) {
            throw new AssertionError("not on screen: " + anchor + "; shown:" + screenText());
        }
        View view = null;
        // The search widens one container at a time, so the nearest container holding the text
        // wins; it stops at the window root.
        while (view == null && group.getParent() instanceof View) {
            group = (View) group.getParent();
            view = first(group, TextView.class, text);
        }
        if (view == null) {
            throw new AssertionError("no " + text + " near " + anchor);
        }
        press(view);
    }

    /** The app's TextToSpeech, reported ready as a device's engine does once bound (Robolectric never reports it). */
    public TextToSpeech speechReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Before the app has made its engine, getLastTextToSpeechInstance gives null and this line
        // throws.
        Shadows.shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    /** The switch that follows this label, in its row or, failing that, in the containers around it. */
    public Switch switchOf(String label) {
        View node = find(label);
        while (node.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) node.getParent();
            // Only the branches after the label's own are searched at each level, so a switch
            // placed before its label is never found.
            for (int i = parent.indexOfChild(node) + 1; i < parent.getChildCount(); i++) {
                Switch found = first(parent.getChildAt(i), Switch.class, null);
                if (found != null) {
                    return found;
                }
            }
            node = parent;
        }
        throw new AssertionError("no switch after " + label);
    }

    /** Types into the text field that follows the label. */
    public void type(String label, String text) {
        View labelView = find(label);
        // Unlike switchOf, only the label's later siblings are searched, without climbing to outer
        // containers.
        ViewGroup parent = (ViewGroup) labelView.getParent();
        EditText field = null;
        for (int i = parent.indexOfChild(labelView) + 1; field == null && i < parent.getChildCount(); i++) {
            field = first(parent.getChildAt(i), EditText.class, null);
        }
        if (field == null) {
            throw new AssertionError("no field after " + label);
        }
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Answers the document picker the app opened last (its activity-result launcher) with this file. */
    public void pickDocument(Uri uri) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Each call takes the next recorded start-for-result, so pickers are answered in the order
        // they were opened.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            throw new AssertionError("no picker was opened");
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
    }

    /** The view showing this text, in the latest dialog or the activity. */
    public View find(String text) {
        View found = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is searched first only while it shows; a dismissed latest dialog is skipped.
        if (dialog != null && dialog.isShowing()) {
            // Matching is exact (contentEquals), so for example "设置  ✦" must be given with both
            // spaces.
            found = first(dialog.getWindow().getDecorView(), TextView.class, text);
        }
        if (found == null) {
            found = first(activity.getWindow().getDecorView(), TextView.class, text);
        }
        if (found == null) {
            throw new AssertionError("not on screen: " + text + "; shown:" + screenText());
        }
        return found;
    }

    /** Every text on screen (the latest dialog, else the activity), each after a " | ". */
    public String screenText() {
        StringBuilder shown = new StringBuilder();
        texts(screenRoot(), shown);
        return shown.toString();
    }

    /** The window on top: the latest dialog while it shows, else the activity's. */
    private View screenRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
    }

    public boolean shows(String text) {
        try {
            find(text);
            return true;
        } catch (AssertionError e) {
            // Absence is reported by find through AssertionError; any other exception still
            // propagates.
            return false;
        }
    }

    /** Lets the main looper and the background dispatchers run until the condition holds (10 s at most). */
    public void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock time. idleMainLooper() runs only tasks due now, so delayed work
        // needs the clock advanced inside the condition, as VoiceCallTest does.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; status: " + viewModel().getStatusText().getValue());
            }
            ShadowLooper.idleMainLooper();
            try {
                // The sleep gives background threads time to post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs work posted together with whatever made the condition true.
        ShadowLooper.idleMainLooper();
    }

    /** Another machine of the account (the desktop app, another phone) signs in to the sync server; returns its token and device. */
    public JSONObject otherDevice(String username, String password) throws Exception {
        return syncCall(null, "/sync/login", new JSONObject().put("username", username).put("password", password));
    }

    /** A sync-server call that machine makes as its device (none for the sign-in itself); it must succeed. */
    public JSONObject syncCall(JSONObject device, String path, JSONObject body) throws Exception {
        if (device != null) {
            // The device id and device token go in the body, while the bearer token goes in the
            // header.
            body.put("device_id", device.getString("device_id")).put("device_token", device.getString("device_token"));
        }
        // The server's handler is called directly, without a network round trip.
        LocalServer.Reply reply = server.sync.handle(path, device == null ? null : "Bearer " + device.getString("token"),
                body.toString().getBytes(StandardCharsets.UTF_8));
        String text = new String(reply.body, StandardCharsets.UTF_8);
        // Any status other than 200 fails the test and includes the server's reply text.
        if (reply.status != 200) {
            throw new AssertionError(path + ": " + text);
        }
        return new JSONObject(text);
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            // EditText and Button are TextViews too, so typed input and button labels are
            // included.
            out.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View containing(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = containing(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> type, String text) {
        // A null text matches any view of the type; a non-null text assumes the type is a
        // TextView, or the cast fails.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void close() {
        // Only the server is closed; the activity is not destroyed here.
        server.close();
    }
}
