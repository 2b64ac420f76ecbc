/*
 * Checks that the host's font resolution state is set: a null state logs a message and throws,
 * otherwise Unit is returned.
 */
package app.coroutine;

public final class FontStateValidator implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TextHost state;

    public FontStateValidator(TextHost host, int kind) {
        this.kind = kind;
        this.state = host;
    }

    @Override
    public final Object invoke() {
        // Both kinds run identical bodies, so the kind value does not change the outcome.
        switch (kind) {
            case 0:
                // check non-null
                if (state.fontResolutionState == null) {
                    logging.Logger.log("Font resolution state is not set.");
                    throw new coroutines.IllegalStateStub();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // check non-null
                if (state.fontResolutionState == null) {
                    logging.Logger.log("Font resolution state is not set.");
                    throw new coroutines.IllegalStateStub();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
