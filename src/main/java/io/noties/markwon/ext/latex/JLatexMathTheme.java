package io.noties.markwon.ext.latex;

public final class JLatexMathTheme {
    public final float textSize;
    public int textColor;

    /**
     * Copies both fields. textColor stays mutable on the copy.
     */
    public JLatexMathTheme(JLatexMathTheme source) {
        textSize = source.textSize;
        textColor = source.textColor;
    }

    /**
     * textColor starts at 0 until it is set.
     */
    public JLatexMathTheme(float textSize) {
        this.textSize = textSize;
    }
}
