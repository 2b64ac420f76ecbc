// Stand-in for Compose ObjectLocation(group, dataOffset) under an invented name: shape only.
package app.inspect;

public class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
