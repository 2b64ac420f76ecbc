// Stand-in for a library frame/disposal event type (SwitchLambda default kind) under an invented name: shape only.
package frames;

public class FrameEvent {
}
