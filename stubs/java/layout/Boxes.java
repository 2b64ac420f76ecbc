// Stand-in for Compose foundation BoxKt under an invented readable name.
package layout;

public final class Boxes {
    private Boxes() {
    }

    public static measure.NodeMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here; the library's policy honours it.
        return new t.p_2(alignment);
    }
}
