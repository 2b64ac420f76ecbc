// Stand-in for an unidentified four-edge value read from a CompositionLocal (invented name): shape only.
package app.ui;

public class EdgeValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
