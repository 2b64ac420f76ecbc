// Stand-in for androidx.compose.ui.Alignment.Horizontal under an invented alias name.
package ui;

public interface HorizontalAlignment extends h1.e_2 {
}
