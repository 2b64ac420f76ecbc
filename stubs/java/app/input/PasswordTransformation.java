// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under an invented alias name.
package app.input;

public interface PasswordTransformation {
}
