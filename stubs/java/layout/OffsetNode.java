// Stand-in for Compose foundation-layout OffsetNode under an invented name: shape only.
package layout;

public class OffsetNode {
    public boolean rtlAware;
    public float x;
    public float y;
}
