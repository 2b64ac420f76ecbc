// Stand-in for Compose SaverScope under an obfuscated name: shape only.
package e1;

public interface c_2 {
}
