// Stand-in for Compose material3 TextFieldDefaults under an obfuscated name.
package n0;

public final class y1_2 {
    public static final y1_2 a = new y1_2();

    private y1_2() {
    }

    /** colors(focusedText, unfocusedText, focusedContainer, unfocusedContainer, disabledContainer, focusedIndicator,
     *  unfocusedIndicator, disabledIndicator); mask bits use the original indices 0, 1, 4, 5, 6, 11, 12, 13. */
    public static u1_2 c(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer,
            long disabledContainer, long focusedIndicator, long unfocusedIndicator, long disabledIndicator,
            q0.e0_2 composer, int mask) {
        // Keeps only focusedText, focusedContainer and unfocusedIndicator, unlike Compose, which
        // uses every colour.
        long text = (mask & 1) != 0 ? 16L : focusedText;
        long container = (mask & 16) != 0 ? 16L : focusedContainer;
        long indicator = (mask & (1 << 12)) != 0 ? 16L : unfocusedIndicator;
        return new u1_2(text, container, indicator);
    }
}
