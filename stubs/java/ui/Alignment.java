// Stand-in for androidx.compose.ui.Alignment.Companion under an invented alias name: the same objects as h1.b_2.
package ui;

public final class Alignment {
    private Alignment() {
    }

    public static final h1.f_2 CenterVertically = h1.b_2.n;
}
