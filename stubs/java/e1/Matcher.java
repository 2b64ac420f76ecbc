// Stand-in for Compose SaveableStateRegistry (canBeSaved) under an invented name: shape only.
package e1;

public interface Matcher {
    boolean check(Object value);
}
