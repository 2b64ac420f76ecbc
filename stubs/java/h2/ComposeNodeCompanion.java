// Stand-in for ComposeUiNode.Companion under an invented alias name: a non-null static only.
package h2;

public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {
    }

    public static final a0_2 Constructor = f_2.b;
}
