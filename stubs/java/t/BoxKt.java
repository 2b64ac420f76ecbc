// Stand-in for Compose foundation BoxKt under an invented readable name: forwards to t.m_2.
package t;

public final class BoxKt {
    private BoxKt() {
    }

    /**
     * propagateMinConstraints is ignored here, though Compose's Box measure policy honours it.
     */
    public static f2.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new p_2(alignment);
    }
}
