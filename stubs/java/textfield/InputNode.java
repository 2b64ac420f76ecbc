// Stand-in for Compose foundation LegacyAdaptingPlatformTextInputModifierNode under an invented name: shape only.
package textfield;

public class InputNode extends h1.o_2 {
    public app.coroutine.FieldState state;
    public Object tracker;
}
