// Stand-in for Compose MutableState<T> under an obfuscated name: the bottom of the state interface lattice.
package q0;

public interface u0_2 extends h2_2, MutableState, runtime.BackupStore, app.state.BackupStore, state.BackupStore {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
