// Stand-in for TraversableNode TraverseDescendantsAction under an invented alias name: the h2.e2_2 constants.
package h2;

public final class TraversalResult {
    public static final e2_2 SkipSubtreeAndContinueTraversal = e2_2.SkipSubtreeAndContinueTraversal;

    private TraversalResult() {
    }
}
