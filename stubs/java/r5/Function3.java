// Stand-in for kotlin.jvm.functions.Function3 under an invented name: link in the chain r5.f_2 < this < r5.ComposeLambda.
package r5;

public interface Function3 extends ComposeLambda {
}
