// Stand-in for Compose foundation LayoutWeightElement under an invented readable name.
package layout;

public class WeightElement extends t.i0_2 {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
