// Stand-in for Compose StateObjectImpl (isReadIn) under an invented name: shape only.
package snapshots;

public class Observer {
    /**
     * Always true here; StateObjectImpl.isReadIn tests the reader kind against its recorded bits.
     */
    public boolean matches(int readerKind) {
        return true;
    }
}
