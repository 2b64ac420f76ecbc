// Stand-in for Compose foundation MagnifierNode under an obfuscated name: shape only.
package o;

public class s0_2 {
    /** The draw-signal channel. */
    public Signal B;
    /** The platform magnifier, when shown. */
    public f1_2 w;

    /** The receive side of the draw-signal channel (receive: the argument is the Continuation). */
    public interface Signal {
        Object a(Object continuation);
    }
}
