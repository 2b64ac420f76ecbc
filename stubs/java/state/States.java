// Stand-in for Compose SnapshotStateKt (mutableStateOf) under an invented name: forwards to q0.p_2.p.
package state;

public final class States {
    private States() {
    }

    public static State mutableStateOf(Object value) {
        return q0.p_2.p(value);
    }
}
