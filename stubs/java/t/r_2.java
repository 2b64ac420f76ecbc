// Stand-in for Compose foundation ColumnKt.columnMeasurePolicy under an obfuscated name.
package t;

public final class r_2 {
    private r_2() {
    }

    public static t_2 a(Object verticalArrangement, Object horizontalAlignment, q0.e0_2 composer, int changed) {
        return new t_2(verticalArrangement, horizontalAlignment);
    }
}
