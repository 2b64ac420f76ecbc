// Stand-in for Compose animation-core EasingKt (LinearEasing) under an obfuscated name.
package m;

public final class w_2 {
    public static final r_2 a = fraction -> fraction;

    private w_2() {
    }
}
