// Stand-in for Compose foundation ColumnMeasurePolicy under an invented readable name.
package t;

public class MeasurePolicy extends t_2 {
    public MeasurePolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
