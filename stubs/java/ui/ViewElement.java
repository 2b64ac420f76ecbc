// Stand-in for androidx.compose.ui.Modifier.Element (invented name): an element that applies itself to a node's view.
package ui;

public interface ViewElement extends h1.p_2 {
    /** Called after the view was added to its parent, so getLayoutParams() is the parent's type. */
    void applyTo(android.view.View view);
}
