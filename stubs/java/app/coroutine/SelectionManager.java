// Stand-in for Compose foundation TextFieldSelectionManager under an invented name in a second package (the same class).
package app.coroutine;

public class SelectionManager extends app.pelrilix.SelectionManager {
}
