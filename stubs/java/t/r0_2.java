// Stand-in for Compose foundation RowKt.rowMeasurePolicy under an obfuscated name.
package t;

public final class r0_2 {
    private r0_2() {
    }

    public static s0_2 a(Object horizontalArrangement, Object verticalAlignment, q0.e0_2 composer, int changed) {
        return new s0_2(horizontalArrangement, verticalAlignment);
    }
}
