// Stand-in for Markwon MarkwonTheme as used by the list-item span (name app.text.style.MarginStyle): shape only.
package app.text.style;

public class MarginStyle {
    /** blockMargin */
    public int margin;
    /** listItemColor; 0 keeps the text colour */
    public int color;
    /** bulletListItemStrokeWidth */
    public int strokeWidth;
}
