// Stand-in for Compose foundation LegacyTextInputMethodRequest under an invented name: shape only.
package textfield;

public class InputRequest {
    public editing.FieldValue value;
    public editing.ImeSettings imeSettings;
    public app.coroutine.ActionHandler actionHandler;
    public functions.Callback onValueChange;
    public app.coroutine.FieldState state;
    public Object tracker;
    public platform.KeyboardController keyboard;
}
