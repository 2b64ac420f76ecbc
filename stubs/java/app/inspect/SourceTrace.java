// Stand-in for a Compose composition stack trace (frames plus location) under an invented name: shape only.
package app.inspect;

public class SourceTrace {
    public final java.util.List<?> frames;
    public final Object location;

    public SourceTrace(java.util.List<?> frames, Object location) {
        this.frames = frames;
        this.location = location;
    }
}
