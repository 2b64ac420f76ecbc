// Stand-in for Compose foundation SelectionAdjustment constants under an invented name: shape only.
package app.selection;

public final class Adjustments {
    public static final app.layout.Adjustment DEFAULT = new app.layout.Adjustment() {
    };

    private Adjustments() {
    }
}
