/*
 * Wraps Kotlin's isNotBlank as a one-argument function object, so a string test can be passed
 * wherever a Function1 is expected. INSTANCE is the shared reference.
 */
package app.cloud;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Function reference to isNotBlank for strings.
 */
public final class NotBlankPredicate
        extends FunctionReferenceImpl
        implements Function1 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate(
            1, StringsKt.class, "isNotBlank",
            "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public NotBlankPredicate(int arity, Class owner, String name,
                              String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-String argument fails this cast with ClassCastException, and null is rejected by
        // the check below. The result is true for "a " but false for "" or "  ".
        String s = (String) p0;
        Intrinsics.checkNotNullParameter(s, "p0");
        return !StringsKt.isBlank(s);
    }
}
