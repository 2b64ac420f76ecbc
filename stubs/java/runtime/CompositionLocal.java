// Stand-in for Compose CompositionLocal (own runtime helper): a key whose default value is computed from the host Context.
package runtime;

public class CompositionLocal {
    private final kotlin.jvm.functions.Function1<android.content.Context, Object> defaultFromContext;

    public CompositionLocal(kotlin.jvm.functions.Function1<android.content.Context, Object> defaultFromContext) {
        this.defaultFromContext = defaultFromContext;
    }

    public Object defaultValue(android.content.Context context) {
        return defaultFromContext == null ? null : defaultFromContext.invoke(context);
    }
}
