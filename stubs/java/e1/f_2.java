// Stand-in for Compose SaveableStateHolderImpl under an obfuscated name: shape only.
package e1;

public class f_2 {
    public final java.util.Map<?, ?> savedStates;

    public f_2(java.util.Map<?, ?> savedStates) {
        this.savedStates = savedStates;
    }
}
