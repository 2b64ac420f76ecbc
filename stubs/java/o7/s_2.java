// Stand-in for okio.Source under an obfuscated name: shape only.
package o7;

public interface s_2 {
}
