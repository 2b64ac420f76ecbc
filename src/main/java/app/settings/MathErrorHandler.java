package app.settings;

/**
 * The math plugin's error handler: text size and colour for a formula that fails to render.
 */
public final class MathErrorHandler {
    public final int color;
    public final float textSize;

    /**
     * The constructor takes the text size first, then the colour.
     */
    public MathErrorHandler(float textSize, int color) {
        this.color = color;
        this.textSize = textSize;
    }
}
