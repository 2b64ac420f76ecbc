// Stand-in for an interaction-list state updater under an invented name (collectIsPressedAsState): shape only.
package app.backup2;

public interface ListStateLike {
    void apply(java.util.ArrayList<Object> list, Object interaction);
}
