// Stand-in for androidx.compose.ui.focus.FocusProperties under an obfuscated name: shape only.
package focus;

public interface q_2 {
    void a(h3.r_2 onEnter);

    boolean b();

    void c(boolean canFocus);

    void d(h3.r_2 onExit);

    void e(n1.b_2 value);
}
