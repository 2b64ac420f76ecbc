// Stand-in for Compose foundation RowMeasurePolicy under an invented readable name.
package layout;

public class RowPolicy extends t.s0_2 {
    public RowPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
