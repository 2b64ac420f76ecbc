// Stand-in for kotlin.jvm.functions.Function2 under an invented name: link in the chain r5.e_2 < this < Function2.
package r5;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
