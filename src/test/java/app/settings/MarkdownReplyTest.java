package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A reply is rendered from markdown into styled text in its bubble. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownReplyTest {
    @Test
    public void replyMarkdownIsRenderedAsStyledText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        Function2<Object, Object, Object> content = (composer, changed) -> {
            // The markdown is rendered on its own, outside the app's screens. "**粗体**" must lose
            // its markers and become bold.
            VoiceUiComponents.renderMarkdown("**粗体** 和 `code`", MemoryScreensKt.primaryText, h1.m_2.a, (q0.Composer) composer, 0);
            return Unit.INSTANCE;
        };
        runtime.ComposeHost.setContent(host, content);
        // Idling the main looper lets composition finish before the view tree is searched.
        ShadowLooper.idleMainLooper();

        TextView text = findText(host);
        assertNotNull(text);
        assertEquals("粗体 和 code", text.getText().toString().trim());
        // Characters 0 to 2 are "粗体", so a bold span must cover them.
        StyleSpan[] spans = ((Spanned) text.getText()).getSpans(0, 2, StyleSpan.class);
        assertTrue(spans.length > 0 && spans[0].getStyle() == Typeface.BOLD);
    }

    /**
     * Returns the first TextView with non-empty text, depth-first. Empty ones are skipped so a
     * blank view is not picked.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
