// Stand-in for androidx.compose.ui.node.ModifierNodeElement under an obfuscated name: shape only; not applied to views.
package h2;

public abstract class z0_2 implements h1.Modifier, ui.UiModifier {
    /** create. */
    public abstract h1.o_2 d();

    /** update. */
    public abstract void f(h1.o_2 node);
}
