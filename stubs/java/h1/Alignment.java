// Stand-in for androidx.compose.ui.Alignment (the 2-D type, invented name) with alias constants of h1.b_2.
package h1;

public interface Alignment {
    int gravity();

    Alignment TOP_START = b_2.d;
    e_2 CenterHorizontally = b_2.p;
}
