// Stand-in (shape only) for androidx.lifecycle.LifecycleOwner under an obfuscated name: e() = getLifecycle().
package androidx.lifecycle;

public interface f0_2 {
    y_2 e();
}
