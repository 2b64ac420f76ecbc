// Stand-in for the BringIntoView bounds-provider lambda type (pointer package) under an obfuscated name: shape only.
package b2;

public interface d_2 {
}
