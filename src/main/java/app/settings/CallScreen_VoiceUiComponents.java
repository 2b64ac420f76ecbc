package app.settings;

/** Another name under which callers read the labels of ComposableLambdas. */
public final class CallScreen_VoiceUiComponents extends ComposableLambdas {
    private CallScreen_VoiceUiComponents() {
    }
}
