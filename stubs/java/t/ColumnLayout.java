// Stand-in for Compose foundation ColumnKt under an invented readable name.
package t;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, q0.e0_2 composer, int changed) {
        return new MeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
