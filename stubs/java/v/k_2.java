// Stand-in for Compose foundation LazyListLayoutInfo under an obfuscated name (shape only).
package v;

public interface k_2 {
}
