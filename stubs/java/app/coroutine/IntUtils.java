// Stand-in for an R8-merged Compose text helper (roundToInt, default fallback layout, two restartable composables) under an invented name.
package app.coroutine;

public final class IntUtils {
    public static final FallbackLayout DEFAULT = new FallbackLayout();

    private IntUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // Restartable composables reached only from their own restart lambdas (ApiClient 0, EffectLambda 0): shape only.
    public static void initPet(textstate.PetState state, runtime.CompositionHandle composer, int changed) {
    }

    public static void applyState(textstate.PetState state, boolean enabled, runtime.CompositionHandle composer, int changed) {
    }
}
