// Stand-in for Compose Applier<N> (UiApplier) under an obfuscated name: marker interface of the runtime's view applier.
package h2;

public interface g2_2 extends node.NodeApplier {
}
