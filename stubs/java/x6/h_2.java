// Stand-in for an unidentified holder of an awaitable value (SuspendBlock kind 14 awaits `c`) under an obfuscated name: shape only.
package x6;

public class h_2 {
    public final Awaitable c = new Awaitable();

    public static class Awaitable {
        /** await(continuation): completes at once with Unit. */
        public Object f0(Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
