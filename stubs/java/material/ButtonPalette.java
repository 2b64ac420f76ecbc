// Stand-in for Compose material3 SwitchColors under an invented readable name.
package material;

public class ButtonPalette {
    public final long checkedThumb;
    public final long checkedTrack;

    public ButtonPalette(long checkedThumb, long checkedTrack) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
    }
}
