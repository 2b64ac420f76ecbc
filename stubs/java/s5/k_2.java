// Stand-in for kotlin.jvm.internal.Lambda under an obfuscated name: shape only (a field type; h3.r_2 extends it).
package s5;

public abstract class k_2 {
}
