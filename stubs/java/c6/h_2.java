// Stand-in for kotlinx.coroutines.CancellableContinuation(Impl) under an obfuscated name: a wrapper over the real continuation; x = isActive, k = resumeWith.
package c6;

import kotlinx.coroutines.CancellableContinuation;

public class h_2 {
    public final CancellableContinuation delegate;

    public h_2(CancellableContinuation delegate) {
        this.delegate = delegate;
    }

    public boolean x() {
        return delegate.isActive();
    }

    /** Resumes with a value, or with a failure box made by kotlin.ResultKt.createFailure. */
    @SuppressWarnings("unchecked")
    public void k(Object result) {
        delegate.resumeWith(result);
    }
}
