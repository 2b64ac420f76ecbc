// Stand-in for Compose foundation LayoutWeightElement under an invented readable name (Kotlin constructor call).
package layout;

public class LayoutWeight extends t.i0_2 {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
