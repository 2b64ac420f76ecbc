// Stand-in for a boxed kotlin.Result (Result.box-impl, which Java cannot call): holds a value or a failure.
package app.result;

public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return exceptionOrNull() != null;
    }

    public Throwable exceptionOrNull() {
        if (value instanceof e5.i_2) {
            return ((e5.i_2) value).exception;
        }
        try {
            kotlin.ResultKt.throwOnFailure(value);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
