/*
 * Wraps StringPrefixes.isNotBlank as a one-argument function object, shared through INSTANCE with
 * arity 1 and the method's descriptor.
 */
package app.memory;

import text.StringPrefixes;

import app.functional.Func1;

import s5.FunctionReferenceBase;
import s5.j_2;

public final class IsNotBlankRef extends FunctionReferenceBase implements Func1 {
    public static final IsNotBlankRef INSTANCE = new IsNotBlankRef(1, StringPrefixes.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public IsNotBlankRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String s = (String) p0;
        j_2.e(s, "p0");
        // The result is the boxed negation of StringPrefixes.isBlank; a non-String argument fails
        // the cast.
        return Boolean.valueOf(!StringPrefixes.isBlank(s));
    }
}
