// Stand-in for Compose foundation NestedPrefetchScope under an obfuscated name (shape only).
package w;

public interface e0_2 {
}
