// Stand-in for kotlin.jvm.functions.Function0 under an invented name: link in the chain r5.Function0 < this < r5.a_2.
package functions;

public interface Supplier extends r5.a_2 {
}
