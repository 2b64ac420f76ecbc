// Stand-in for AndroidCompositionLocals_androidKt under an obfuscated name: LocalConfiguration, LocalContext, LocalDensity.
package i2;

import runtime.CompositionLocal;

public final class l0_2 {
    private l0_2() {
    }

    /** LocalConfiguration. */
    public static final CompositionLocal a = new CompositionLocal(ctx -> ctx.getResources().getConfiguration());
    /** LocalContext. */
    public static final CompositionLocal b = new CompositionLocal(ctx -> ctx);
    /** LocalDensity: the display density (px per dp) as a Float. */
    public static final CompositionLocal c = new CompositionLocal(ctx -> ctx.getResources().getDisplayMetrics().density);
}
