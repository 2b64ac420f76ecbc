// Stand-in for kotlin.jvm.functions.Function0 under an obfuscated name: the base of the Function0 alias chain.
package r5;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
