// Stand-in for the EmojiCompatStatus InitCallback (invented name): shape only.
package text;

public class FontLoadCallback {
    public final Object state;
    public final Object owner;

    public FontLoadCallback(Object state, Object owner) {
        this.state = state;
        this.owner = owner;
    }
}
