// Stand-in for androidx.compose.ui.window.DialogProperties under an obfuscated name: back/outside dismissal and window width.
package i3;

public class w_2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    public w_2() {
        this(true, true, true, true);
    }

    public w_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth,
            boolean decorFitsSystemWindows) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
    }

    /** The R8 form (mask, usePlatformDefaultWidth, decorFitsSystemWindows): the two flags given, the rest default. */
    public w_2(int mask, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        // Ignores mask; Kotlin would set each flag the mask marks true.
        this(true, true, usePlatformDefaultWidth, decorFitsSystemWindows);
    }

    /** The $default form with every flag at its default. */
    public w_2(int mask) {
        this();
    }
}
