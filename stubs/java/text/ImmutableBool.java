// Stand-in for a constant State<Boolean> of EmojiCompatStatus (invented name).
package text;

public class ImmutableBool implements state.State {
    public final boolean value;

    public ImmutableBool(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(value);
    }
}
