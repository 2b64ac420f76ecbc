// Stand-in for Compose RememberObserver (own runtime helper): values stored with updateRememberedValue get these calls after the pass.
package runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
