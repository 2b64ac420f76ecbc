// Stand-in for Compose SnapshotMutableStateImpl under an obfuscated name: the one MutableState class; a changed write recomposes its readers.
package q0;

import java.util.Objects;

public class d1_2 implements u0_2 {
    private volatile Object value;

    public d1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        runtime.ComposeHost.stateRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        // Always compares with equals; Compose applies the state's own mutation policy, which is
        // structural by default.
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        runtime.ComposeHost.stateWritten(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
