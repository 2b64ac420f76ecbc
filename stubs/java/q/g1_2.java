// Stand-in for Compose foundation Orientation under an obfuscated name: shape only.
package q;

public enum g1_2 {
    Vertical,
    Horizontal
}
