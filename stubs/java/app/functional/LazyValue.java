// Stand-in for a Compose foundation mutable value holder (TextClassifierCache's cache) under an invented name.
package app.functional;

public class LazyValue<T> {
    public T value;

    public LazyValue(T initial) {
        this.value = initial;
    }
}
