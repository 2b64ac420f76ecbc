// Stand-in for Compose foundation text ContextMenuScope under an invented name: shape only.
package menu;

public class MenuItemScope {
}
