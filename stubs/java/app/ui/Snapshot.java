// Stand-in for an unidentified snapshot of four edge values (invented name): shape only.
package app.ui;

public class Snapshot {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Snapshot(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
