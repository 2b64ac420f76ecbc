// Stand-in for Compose ManagedRetainedValuesStore under an invented name: shape only.
package retain;

public class ManagedValuesStore implements ValuesStore {
    public boolean isDisposed;
    public boolean isInComposition;

    public void onEnter() {
    }
}
