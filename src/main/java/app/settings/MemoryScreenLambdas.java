package app.settings;

/** Another name under which callers read the labels of ComposableLambdas. */
public final class MemoryScreenLambdas extends ComposableLambdas {
    private MemoryScreenLambdas() {
    }
}
