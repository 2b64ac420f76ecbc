// Stand-in for the Compose composition stack-trace builder under an invented name: shape only (no frames).
package app.trace;

public final class TraceBuilder {
    private TraceBuilder() {
    }

    public static java.util.ArrayList<Object> collect(app.slots.GroupCursor reader, int group, Integer slot) {
        return new java.util.ArrayList<>();
    }
}
