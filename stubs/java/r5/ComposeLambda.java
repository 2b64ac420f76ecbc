// Stand-in for kotlin.jvm.functions.Function3 under an invented name: the base of the r5 Function3 alias chain.
package r5;

public interface ComposeLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
