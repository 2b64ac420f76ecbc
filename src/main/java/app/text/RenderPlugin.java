package app.text;

import preview.PreviewState;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.lifecycle.w0_2;

/**
 * A plugin that participates in the render pipeline.
 * Can register node handlers and props and hook into the steps around setting the text.
 */
public abstract class RenderPlugin {

    /** Register handlers for nodes. */
    public void registerNodes(Registry registry) {}

    /** Register props. */
    public void registerProps(Registry registry) {}

    /** Called after parsing, before the document is rendered. */
    public void beforeRender() {}

    /** Called after spans are built, before the text is set. May modify the builder. */
    public void beforeSetText(TextView view, SpannableStringBuilder builder) {}

    /** Called after setText. */
    public void afterSetText(TextView view) {}

    /**
     * No-op by default. Render never calls it, so a plugin cannot rely on it running during a
     * render.
     */
    public void onAttach(w0_2 owner) {}

    /**
     * No-op by default. Render does not call this hook either.
     */
    public void visitNode(PreviewState state) {}
}
