/*
 * A single shared function object that wraps Kotlin's isNotBlank so it can be passed wherever a
 * Function1 is expected.
 */
package app.cloud;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class NotBlankFunction extends FunctionReferenceImpl implements Function1 {
    public static final NotBlankFunction IS_NOT_BLANK = new NotBlankFunction(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException. For example, "" and "  "
        // both give false, and " a" gives true.
        String p0 = (String) obj;
        return Boolean.valueOf(!StringsKt.isBlank(p0));
    }

    public NotBlankFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
