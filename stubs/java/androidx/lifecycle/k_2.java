// Stand-in (shape only) for LegacySavedStateHandleController.OnRecreation under an obfuscated name: the class runOnNextRecreation names.
package androidx.lifecycle;

public class k_2 {
    public k_2() {
    }
}
