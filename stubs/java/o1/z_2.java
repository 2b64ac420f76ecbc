// Stand-in for R8-merged androidx.compose.ui.graphics statics (ColorKt, RectangleShape, graphicsLayer, lerp) under an obfuscated name.
package o1;

import android.graphics.drawable.GradientDrawable;

public final class z_2 {
    private z_2() {
    }

    /** RectangleShape. */
    public static final graphics.GraphicsShape b = new Rectangle();

    /** Color(0xAARRGGBB as long). */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(Int). */
    public static long c(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** toArgb. */
    public static int B(long color) {
        if (color == t_2.g) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    /** lerp(a, b, fraction) per channel. */
    public static long t(float fraction, long a, long b) {
        int x = B(a);
        int y = B(b);
        int out = 0;
        // Blends the raw ARGB channels, whereas Compose blends colours in Oklab.
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = (x >>> shift) & 0xFF;
            int cb = (y >>> shift) & 0xFF;
            out |= (Math.round(ca + (cb - ca) * fraction) & 0xFF) << shift;
        }
        return c(out);
    }

    /** lerp(Shadow): the start or end shadow. */
    public static l0_2 s(l0_2 a, l0_2 b, float fraction) {
        // Snaps to one end at the halfway point, whereas Compose's Shadow lerp blends colour,
        // offset and blur.
        return fraction < 0.5f ? a : b;
    }

    /** Modifier.graphicsLayer(block): the block's alpha goes to View.setAlpha. */
    public static h1.p_2 o(h1.p_2 modifier, Object block) {
        return modifier.c(new GraphicsLayerElement(block));
    }

    static final class Rectangle implements graphics.GraphicsShape {
        @Override
        public void applyTo(GradientDrawable d, float density) {
            d.setShape(GradientDrawable.RECTANGLE);
            d.setCornerRadius(0f);
        }
    }

    static final class GraphicsLayerElement extends ui.BaseElement {
        final Object block;

        GraphicsLayerElement(Object block) {
            this.block = block;
        }

        @Override
        public void applyTo(final android.view.View view) {
            j0_2 scope = new j0_2() {
                @Override
                public void c(float alpha) {
                    view.setAlpha(alpha);
                }
            };
            ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(scope);
        }
    }
}
