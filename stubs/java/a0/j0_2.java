// Stand-in for an R8 lambda group of Compose foundation text (an interaction FlowCollector) under an obfuscated name: shape only.
package a0;

public class j0_2 {
    public final int kind;

    public j0_2(Object first, Object second, Object third, o.a0_2 owner, int kind) {
        this.kind = kind;
    }
}
