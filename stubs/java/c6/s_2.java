// Stand-in for an unidentified kotlinx.coroutines type (only a safe-cast target) under an obfuscated name: shape only.
package c6;

public interface s_2 {
}
