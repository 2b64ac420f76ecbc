// Stand-in for kotlin.jvm.functions.Function3 under an invented name: extends the real one.
package functions;

public interface ComposeLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
