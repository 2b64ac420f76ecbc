// Stand-in for a Compose foundation context-menu content holder under an invented name: shape only.
package collect;

public class ContentHolder {
}
