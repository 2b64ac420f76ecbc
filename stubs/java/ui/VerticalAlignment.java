// Stand-in for androidx.compose.ui.Alignment.Vertical under an invented alias name.
package ui;

public interface VerticalAlignment extends h1.f_2 {
}
