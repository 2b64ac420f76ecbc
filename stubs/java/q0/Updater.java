// Stand-in for Compose Updater under an invented name: set forwards to q0.p_2.w; init applies its block only when inserting.
package q0;

public final class Updater {
    private Updater() {
    }

    public static void set(Object value, e0_2 c, Object setter) {
        p_2.w(value, c, setter);
    }

    public static void init(e0_2 c, Object block) {
        if (c.S) {
            p_2.s(c, block);
        }
    }
}
