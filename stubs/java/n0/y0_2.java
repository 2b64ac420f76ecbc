// Stand-in for Compose material3 OutlinedTextField under an obfuscated name (hand-rebuilt call without a mask).
package n0;

public final class y0_2 {
    private y0_2() {
    }

    /** enabled = false, null, 0 and 0L are lost defaults here. */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions, int maxLines,
            int minLines, Object shape, Object colors, q0.e0_2 composer, int changed) {
        // Ignores enabled and textStyle, which Compose's OutlinedTextField applies.
        d2.field(value, onValueChange, modifier, true, label, placeholder, visualTransformation, keyboardOptions, null,
                false, maxLines <= 0 ? Integer.MAX_VALUE : maxLines, minLines <= 0 ? 1 : minLines, shape, colors,
                composer);
    }
}
