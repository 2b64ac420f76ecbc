// Stand-in for Compose SlotReader under an invented name: shape only (an empty table).
package app.slots;

public class GroupCursor {
    public int[] groups = new int[0];
    public int groupsSize;
    public int slotsSize;

    public boolean hasNode(int group) {
        return false;
    }

    public Object nodeAt(int group) {
        return null;
    }

    public Object slotAt(int group, int index) {
        return null;
    }

    public void close() {
    }
}
