// Stand-in for Compose foundation RowKt under an invented readable name.
package layout;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, q0.e0_2 composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
