// Stand-in for the Compose foundation text default context-menu item composable under an invented name: shape only.
package menu;

public class MenuItems {
    public static final MenuItems DEFAULT = new MenuItems();

    /** The item (label, enabled, scope, icon, onClick): renders nothing. */
    public Object invoke(String label, Boolean enabled, MenuItemScope scope, functions.ComposeLambda icon,
            functions.Supplier onClick, runtime.UiComposer composer, Integer changed) {
        return kotlin.Unit.INSTANCE;
    }
}
