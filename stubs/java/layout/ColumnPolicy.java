// Stand-in for Compose foundation ColumnMeasurePolicy under an invented readable name.
package layout;

public class ColumnPolicy extends t.t_2 {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
