// Stand-in for androidx.compose.ui.Modifier.Node under an invented alias name (extends h1.o_2).
package app.ui;

public abstract class UiNode extends h1.o_2 {
}
