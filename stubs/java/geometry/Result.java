// Stand-in for kotlin.Result (boxed, read through .value) under an invented name: shape only.
package geometry;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
