// Stand-in for Compose foundation text ContextMenuState under an invented name: shape only.
package menu;

public class MenuState {
}
