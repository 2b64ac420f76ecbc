// Stand-in for a library value-provider lambda type (DispatchLambda else case: provide()) under an invented name: shape only.
package app.coroutine;

public interface ValueProvider {
    Object provide();
}
