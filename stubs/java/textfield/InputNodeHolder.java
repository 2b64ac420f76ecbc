// Stand-in for the Compose foundation legacy text-input service's node holder under an invented name: shape only.
package textfield;

public class InputNodeHolder {
    public InputNode node;
}
