// Stand-in for androidx.compose.ui.Alignment.Companion under an invented alias name: the same objects as h1.b_2.
package ui;

public final class Alignments {
    private Alignments() {
    }

    public static final HorizontalAlignment START = (HorizontalAlignment) h1.b_2.o;
    public static final VerticalAlignment TOP = (VerticalAlignment) h1.b_2.m;
    public static final VerticalAlignment CENTER_VERTICALLY = (VerticalAlignment) h1.b_2.n;
    public static final h1.Alignment TOP_START = h1.b_2.d;
}
