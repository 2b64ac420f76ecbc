// Stand-in for kotlin.jvm.functions.Function4 under an invented name: link in the chain r5.g_2 < this < Function4.
package r5;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
