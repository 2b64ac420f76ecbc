// Stand-in for Compose animation-core TweenSpec under an obfuscated name.
package m;

public class g1_2 {
    public final int durationMillis;
    public final r_2 easing;

    public g1_2(int durationMillis, r_2 easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
