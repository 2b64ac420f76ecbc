// Stand-in for androidx.compose.ui.text.style.TextIndent under an obfuscated name: shape only.
package d3;

public class q_2 {
    public static final q_2 c = new q_2(0L, 0L);

    public final long a_3;
    public final long b;

    public q_2(long firstLine, long restLine) {
        this.a_3 = firstLine;
        this.b = restLine;
    }
}
