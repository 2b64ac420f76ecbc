// Stand-in for Compose foundation ColumnKt under an invented readable name.
package layout;

public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, q0.e0_2 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
