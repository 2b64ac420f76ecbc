// Stand-in for Compose Updater under an invented name: forwards to q0.p_2.
package runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(Object value, q0.e0_2 c, Object setter) {
        q0.p_2.w(value, c, setter);
    }

    public static void reconcile(q0.e0_2 c, Object block) {
        q0.p_2.s(c, block);
    }
}
