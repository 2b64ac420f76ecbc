// Stand-in for an R8 lambda group of Compose foundation text (an Animatable.animateTo block) under an obfuscated name: shape only.
package a0;

public class k_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }
}
