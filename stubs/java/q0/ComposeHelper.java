// Stand-in for Compose Updater plus updateChangedFlags under an invented name: forwards to q0.p_2.
package q0;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void set(Object value, e0_2 c, Object setter) {
        p_2.w(value, c, setter);
    }

    public static void update(e0_2 c, Object block) {
        p_2.s(c, block);
    }

    public static int updateChangedFlags(int flags) {
        return p_2.x(flags);
    }
}
