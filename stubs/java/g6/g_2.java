// Stand-in for an upstream flow implementation inside kotlinx flow operators under an obfuscated name: shape only.
package g6;

public abstract class g_2 implements f6.e_2 {
}
