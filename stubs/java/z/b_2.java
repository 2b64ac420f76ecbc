// Stand-in for Compose foundation DpCornerSize under an obfuscated name (a corner radius in dp, or a percent).
package z;

public class b_2 {
    public final float dp;
    public final int percent;

    public b_2(float dp) {
        this.dp = dp;
        this.percent = -1;
    }

    b_2(int percent, boolean isPercent) {
        this.dp = 0f;
        this.percent = percent;
    }
}
