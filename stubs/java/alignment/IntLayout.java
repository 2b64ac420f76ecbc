// Stand-in for androidx.compose.ui.Alignment.Vertical under an invented alias name (align(size, space)).
package alignment;

public interface IntLayout extends h1.f_2 {
    int measure(int size, int space);
}
