// Stand-in for kotlin.jvm.functions.Function2 under an invented name: extends the real one (generic).
package app.functional;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
