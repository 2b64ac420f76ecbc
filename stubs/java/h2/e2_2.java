// Stand-in for TraversableNode.Companion.TraverseDescendantsAction under an obfuscated name: shape only.
package h2;

public enum e2_2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
