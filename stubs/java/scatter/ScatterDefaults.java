// Stand-in for androidx.collection EmptyScatterSet under an invented name: shape only.
package scatter;

public final class ScatterDefaults {
    public static final Batch EMPTY_SET = new Batch();

    private ScatterDefaults() {
    }
}
