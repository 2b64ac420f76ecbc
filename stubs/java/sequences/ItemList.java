// Stand-in for kotlin.collections.ReversedListReadOnly (list.asReversed()) under a second invented name: the same type as a6.ItemList.
package sequences;

import java.util.List;

public class ItemList extends a6.ItemList {
    public ItemList(List delegate) {
        super(delegate);
    }
}
