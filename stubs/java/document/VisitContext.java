// Stand-in for commonmark Node (name document.VisitContext) as the tree's dead Markwon copy uses it: shape only.
package document;

public class VisitContext {
}
