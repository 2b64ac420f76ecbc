// Stand-in for Compose SlotTable.kt helpers under an invented name: shape only (dataIndex = the fifth int of the group).
package app.slots;

public final class SlotMath {
    private SlotMath() {
    }

    public static int dataIndex(int[] groups, int group) {
        int i = group * 5 + 4;
        // Out-of-range groups give 0 here; Compose indexes directly and throws.
        return i < groups.length ? groups[i] : 0;
    }
}
