// Stand-in for androidx.compose.ui.focus.FocusTargetNode under an obfuscated name: shape only.
package focus;

public class a0_2 extends h1.o_2 {
    public a0_2(int focusability, Object onFocusChange, int mask) {
    }

    /** requestFocus(direction): no focus targets exist in the view renderer. */
    public boolean S0(int direction) {
        return false;
    }
}
