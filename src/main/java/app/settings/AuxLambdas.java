package app.settings;

/**
 * Label content lambdas that draw nothing; the VoiceUiComponents fields that hold them are read
 * by nothing.
 */
public final class AuxLambdas implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int index;

    public AuxLambdas(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every index gives the same result: Unit, with nothing drawn.
        return kotlin.Unit.INSTANCE;
    }
}
