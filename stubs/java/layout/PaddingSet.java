// Stand-in for Compose foundation PaddingValues under an invented readable name.
package layout;

public class PaddingSet extends t.n0_2 {
    public PaddingSet(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
