// Stand-in for kotlin.jvm.functions.Function1 under an invented name: extends the real one (generic).
package app.functional;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
