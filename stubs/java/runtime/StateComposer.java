// Stand-in for Compose ControlledComposition (read/write observer side) under an invented name: shape only.
package runtime;

public class StateComposer {
    public void recordRead(Object value) {
    }
}
