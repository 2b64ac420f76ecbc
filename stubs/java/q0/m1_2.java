// Stand-in for Compose RecomposeScopeImpl under an obfuscated name: holds the restart lambda in d (the runtime recomposes from the root).
package q0;

public class m1_2 extends runtime.Pending {
    public Object d;

    public void cancel() {
        d = null;
    }
}
