// Stand-in (shape only) for androidx.lifecycle.Lifecycle.State under an obfuscated name.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
