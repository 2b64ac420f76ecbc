// Stand-in for a Compose foundation Modifier.Node passed to a suspending observer under an obfuscated name: shape only.
package o;

public class f0_2 {
}
