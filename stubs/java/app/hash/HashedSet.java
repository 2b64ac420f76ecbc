// Stand-in for androidx.collection ScatterSet under an invented name: shape only (always empty; the scan loops skip).
package app.hash;

public class HashedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[1];
}
