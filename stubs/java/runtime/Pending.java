// Stand-in for Compose RecomposeScopeImpl as seen by slot removal, under an invented name: base of q0.m1_2.
package runtime;

public abstract class Pending {
    public abstract void cancel();
}
