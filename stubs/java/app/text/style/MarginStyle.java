// Stand-in for Markwon MarkwonTheme as used by the list-item span (name app.text.style.MarginStyle): shape only.
package app.text.style;

public class MarginStyle {
    /** blockMargin */
    public int margin;
    /** bulletListItemStrokeWidth */
    public int strokeWidth;
}
