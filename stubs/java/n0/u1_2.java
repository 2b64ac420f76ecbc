// Stand-in for Compose material3 TextFieldColors under an obfuscated name (text, container and indicator colours).
package n0;

/**
 * Keeps three colours, while Compose's TextFieldColors separates focused, unfocused, disabled and
 * error states.
 */
public class u1_2 {
    public final long text;
    public final long container;
    public final long indicator;

    public u1_2(long text, long container, long indicator) {
        this.text = text;
        this.container = container;
        this.indicator = indicator;
    }
}
