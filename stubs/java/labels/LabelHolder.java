// Stand-in for a Compose foundation context-menu item label under an invented name: shape only.
package labels;

public class LabelHolder {
    public String text;
}
