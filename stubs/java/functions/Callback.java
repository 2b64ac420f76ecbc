// Stand-in for kotlin.jvm.functions.Function1 under an invented name: the base of the r5 Function1 alias chain.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
