// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (invented name): shape only.
package platform;

public interface KeyboardController {
}
