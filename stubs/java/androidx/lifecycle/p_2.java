// Stand-in for the R8-merged suspend lambda androidx.lifecycle.p_2: it is the tree's FileExportLambda under its obfuscated name.
package androidx.lifecycle;

import continuations.Continuation;

public class p_2 extends FileExportLambda {
    public p_2(Object payload, Continuation continuation, int kind) {
        super(payload, continuation, kind);
    }

    public p_2(Object receiver, Object payload, Continuation continuation, int kind) {
        super(receiver, payload, continuation, kind);
    }
}
