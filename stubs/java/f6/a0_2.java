// Stand-in for a kotlinx flow-operator helper (probably distinctUntilChanged's, unsure) under an obfuscated name: shape only.
package f6;

public interface a0_2 {
}
