// Stand-in for a Compose material3 ColorProducer-style lambda under an invented name: returns its brush.
package material;

public class ColorSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final Object brush;
    public final int kind;

    public ColorSupplier(Object brush, int kind) {
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return brush;
    }
}
