package net.efsf.pelrilix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: the Application builds the container, and MainActivity shows the chat page with its input bar. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsOnTheChatPageWithItsInputBar() {
        // This test does not use AppDriver, so there is no DeviceKeyStore install and no local
        // server; the start is checked without them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This runs the work the start posted before the tree is inspected.
        ShadowLooper.idleMainLooper();

        // The container must already exist once setup returns.
        assertNotNull(((PelriLixApplication) activity.getApplication()).container);
        View root = activity.getWindow().getDecorView();
        assertTrue(find(root, EditText.class, null));
        assertTrue(find(root, TextView.class, "↑"));
        assertTrue(find(root, TextView.class, "语音通话"));
    }

    /**
     * This walk is the same as AppDriver.first, but it only reports whether a match exists; any
     * text given must match exactly.
     */
    private static boolean find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), type, text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
