// Stand-in for kotlin.jvm.functions.Function1 under an invented name: link in the chain r5.c_2 < this < functions.Callback.
package r5;

public interface Function1 extends functions.Callback {
}
