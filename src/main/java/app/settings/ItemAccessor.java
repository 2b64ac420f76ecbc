/*
 * Reads the element at a numeric index of the held list and always returns null. Each branch does
 * the same get and discards its value.
 */
package app.settings;

import java.util.List;

public final class ItemAccessor implements r5.c_2 {
    public final int variant;
    public final List items;

    public ItemAccessor(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object g(Object index) {
        switch (this.variant) {
            case 0:
                // The index must be a Number: null or any other type throws. List.get throws
                // IndexOutOfBoundsException outside 0 to size minus one.
                this.items.get(((Number) index).intValue());
                break;
            case 1:
                this.items.get(((Number) index).intValue());
                break;
            case 2:
                this.items.get(((Number) index).intValue());
                break;
            case 3:
                this.items.get(((Number) index).intValue());
                break;
            default:
                this.items.get(((Number) index).intValue());
                break;
        }
        return null;
    }
}
