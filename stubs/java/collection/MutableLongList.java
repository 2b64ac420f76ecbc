// Stand-in (shape only) for androidx.collection.MutableLongList under an invented name.
package collection;

public class MutableLongList {
    public long[] content;
    public int _size;

    public MutableLongList() {
        this(16);
    }

    public MutableLongList(int capacity) {
        content = new long[capacity];
    }
}
