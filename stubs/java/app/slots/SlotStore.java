// Stand-in for Compose SlotTable under an invented name: shape only (an empty table).
package app.slots;

public class SlotStore {
    public int groupCount;

    public GroupCursor openReader() {
        return new GroupCursor();
    }
}
