// Stand-in for Compose foundation BoxKt (Box, boxMeasurePolicy, placeInBox) under an obfuscated name, plus node helpers.
package t;

import android.view.Gravity;

public final class m_2 {
    private static final p_2 TOP_START = new p_2(null);

    private m_2() {
    }

    /** Box(modifier) without content: an empty node view. */
    public static void a(Object modifier, q0.e0_2 composer, int changed) {
        composer.W(0x426f78);
        begin(composer, h2.f_2.b);
        q0.p_2.w(TOP_START, composer, h2.f_2.e);
        q0.p_2.w(mod(modifier), composer, h2.f_2.c);
        composer.p(true);
        composer.p(false);
    }

    /**
     * propagateMinConstraints is ignored, unlike Compose's boxMeasurePolicy.
     */
    public static f2.r0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new p_2(alignment);
    }

    /**
     * Empty body, unlike Compose's placeInBox, which places the child by alignment.
     */
    public static void b(Object scope, Object placeable, Object measurable, Object layoutDirection, int boxWidth,
            int boxHeight, Object alignment) {
        // Android layouts place the children; nothing to do here.
    }

    /** Starts a node group: creates the node from factory when inserting, reuses it otherwise. */
    public static void begin(q0.e0_2 composer, Object factory) {
        composer.Z();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.j0();
        }
    }

    /** The modifier to hand to the SetModifier setter (never null). */
    public static Object mod(Object modifier) {
        return modifier == null ? h1.m_2.a : modifier;
    }

    /** The android Gravity of an alignment or arrangement object (0 when it has none). */
    public static int gravityOf(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof Integer) {
            return (Integer) o;
        }
        if (o instanceof b_2) {
            return ((b_2) o).gravity();
        }
        if (o instanceof VerticalArrangement) {
            return ((VerticalArrangement) o).gravity();
        }
        try {
            Object g = o.getClass().getMethod("gravity").invoke(o);
            return g instanceof Integer ? (Integer) g : Gravity.NO_GRAVITY;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return Gravity.NO_GRAVITY;
        }
    }

    public static float spacingOf(Object o) {
        if (o instanceof b_2) {
            return ((b_2) o).spacingDp();
        }
        if (o instanceof VerticalArrangement) {
            return ((VerticalArrangement) o).spacingDp();
        }
        return 0f;
    }
}
