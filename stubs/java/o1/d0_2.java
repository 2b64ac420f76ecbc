// Stand-in for androidx.compose.ui.graphics.LinearGradient under an obfuscated name: colours from start to end offset.
package o1;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import java.util.List;

public class d0_2 extends k0_2 {
    public final List<?> colors;
    /** Packed offsets (float bits of x high, y low); infinite ends mean the far edge. */
    public final long start;
    public final long end;

    public d0_2(List<?> colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    private int[] argb() {
        int[] out = new int[Math.max(colors.size(), 2)];
        for (int i = 0; i < colors.size(); i++) {
            Object c = colors.get(i);
            out[i] = z_2.B(c instanceof t_2 ? ((t_2) c).a : c instanceof Long ? (Long) c : 0L);
        }
        if (colors.size() == 1) {
            out[1] = out[0];
        }
        return out;
    }

    private static float coord(long packed, boolean x, float size) {
        float v = Float.intBitsToFloat((int) (x ? packed >>> 32 : packed));
        return Float.isInfinite(v) ? size : v;
    }

    @Override
    public void applyTo(GradientDrawable d) {
        float x0 = coord(start, true, 1f);
        float y0 = coord(start, false, 1f);
        float x1 = coord(end, true, 1f);
        float y1 = coord(end, false, 1f);
        boolean horizontal = x1 != x0;
        boolean vertical = y1 != y0;
        // Only the direction is kept, snapped to three orientations, whereas Compose draws from
        // the exact start offset to the end offset.
        GradientDrawable.Orientation o = horizontal && vertical ? GradientDrawable.Orientation.TL_BR
                : horizontal ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.TOP_BOTTOM;
        d.setOrientation(o);
        d.setColors(argb());
    }

    @Override
    public void applyTo(Paint paint, float w, float h) {
        paint.setShader(new LinearGradient(coord(start, true, w), coord(start, false, h),
                coord(end, true, w), coord(end, false, h), argb(), null, Shader.TileMode.CLAMP));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d0_2)) {
            return false;
        }
        d0_2 g = (d0_2) o;
        return g.colors.equals(colors) && g.start == start && g.end == end;
    }

    @Override
    public int hashCode() {
        return colors.hashCode() * 31 + Long.hashCode(start ^ end);
    }
}
