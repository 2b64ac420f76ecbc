// Stand-in for a Markwon inline-parser class with static patterns (R8 name b5.j_2).
package b5;

import java.util.regex.Pattern;

public final class j_2 {
    public static final Pattern k = Pattern.compile("");

    private j_2() {
    }
}
