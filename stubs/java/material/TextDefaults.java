// Stand-in for Compose material3 TextFieldDefaults (shape, container colour) under an invented name: shape only.
package material;

public final class TextDefaults {
    public static final graphics.GraphicsShape shape = z.e_2.a(4f);
    /** Packed colour (opaque light grey). */
    public static final long containerColor = 0xFFE7E0ECL << 32;

    private TextDefaults() {
    }
}
