// Stand-in (shape only) for androidx.core.graphics.Insets under an invented name: four int sides.
package graphics;

public class Bounds {
    public static final Bounds ZERO = new Bounds(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Insets.max: the larger value of each side. */
    public static Bounds of(Bounds a, Bounds b) {
        return new Bounds(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
