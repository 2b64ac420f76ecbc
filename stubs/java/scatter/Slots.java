// Stand-in for androidx.collection ScatterSet under an invented name: shape only (always empty; the scan loops skip).
package scatter;

public class Slots {
    public Object[] elements = new Object[0];
    public long[] control = new long[1];
}
