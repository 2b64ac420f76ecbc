package app.settings;

/**
 * Immutable pairing of an index with a float weight. Note that the constructor takes weight first.
 */
public final class IndexWeightPair {
    public final int index;
    public final float weight;

    public IndexWeightPair(float weight, int index) {
        this.index = index;
        this.weight = weight;
    }
}
