// Stand-in for kotlin.jvm.functions.Function0 under an invented name: link in the chain r5.Supplier < this < functions.Supplier.
package r5;

public interface Function0 extends functions.Supplier {
}
