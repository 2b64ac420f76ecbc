// Stand-in for Compose foundation KeyboardOptions under an obfuscated name (the folded form means ImeAction.Send).
package app.coroutine;

public class k1_2 {
    public final int defaultsMask;

    public k1_2(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }
}
