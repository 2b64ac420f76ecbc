// Stand-in for androidx.compose.ui.draw modifiers (clip, shadow, blur) under an obfuscated name: view elements.
package l1;

import android.view.View;

public final class h_2 {
    private h_2() {
    }

    /** Modifier.clip(shape). */
    public static h1.p_2 b(h1.p_2 modifier, graphics.GraphicsShape shape) {
        return modifier.c(new Clip(shape));
    }

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) $default. */
    public static h1.p_2 g(h1.p_2 modifier, float elevation, graphics.GraphicsShape shape, long ambientColor,
            long spotColor, int mask) {
        if ((mask & 2) != 0) {
            shape = o1.z_2.b;
        }
        if ((mask & 8) != 0) {
            ambientColor = o1.t_2.b;
        }
        if ((mask & 16) != 0) {
            // The library defaults spotColor independently, not to ambientColor.
            spotColor = ambientColor;
        }
        // Never clips; the library clips by default when elevation is positive.
        return modifier.c(new Shadow(elevation, shape, ambientColor, spotColor));
    }

    /** Modifier.blur(radius.dp). */
    public static h1.p_2 a(h1.p_2 modifier, float radius) {
        return modifier.c(new Blur(radius));
    }

    public static final class Clip extends ui.BaseElement {
        public final graphics.GraphicsShape shape;

        public Clip(graphics.GraphicsShape shape) {
            this.shape = shape;
        }

        @Override
        public void applyTo(View view) {
            view.setOutlineProvider(new ui.ShapeOutlineProvider(shape));
            view.setClipToOutline(true);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Clip && java.util.Objects.equals(((Clip) o).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(shape);
        }
    }

    public static final class Shadow extends ui.BaseElement {
        public final float elevation;
        public final graphics.GraphicsShape shape;
        public final long ambientColor;
        public final long spotColor;

        public Shadow(float elevation, graphics.GraphicsShape shape, long ambientColor, long spotColor) {
            this.elevation = elevation;
            this.shape = shape;
            this.ambientColor = ambientColor;
            this.spotColor = spotColor;
        }

        @Override
        public void applyTo(View view) {
            view.setOutlineProvider(new ui.ShapeOutlineProvider(shape));
            view.setElevation(elevation * view.getResources().getDisplayMetrics().density);
            view.setOutlineAmbientShadowColor(o1.z_2.B(ambientColor));
            view.setOutlineSpotShadowColor(o1.z_2.B(spotColor));
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Shadow)) {
                return false;
            }
            Shadow s = (Shadow) o;
            return s.elevation == elevation && java.util.Objects.equals(s.shape, shape)
                    && s.ambientColor == ambientColor && s.spotColor == spotColor;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(elevation) * 31 + Long.hashCode(ambientColor ^ spotColor);
        }
    }

    public static final class Blur extends ui.BaseElement {
        public final float radius;

        public Blur(float radius) {
            this.radius = radius;
        }

        @Override
        public void applyTo(View view) {
            float px = radius * view.getResources().getDisplayMetrics().density;
            if (px > 0) {
                // Decal edges; the library default clamps and clips.
                view.setRenderEffect(android.graphics.RenderEffect.createBlurEffect(px, px,
                        android.graphics.Shader.TileMode.DECAL));
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur && ((Blur) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(radius);
        }
    }
}
