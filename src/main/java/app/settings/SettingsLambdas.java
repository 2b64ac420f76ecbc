package app.settings;

/** Another name under which callers read the labels of ComposableLambdas. */
public final class SettingsLambdas extends ComposableLambdas {
    private SettingsLambdas() {
    }
}
