// Stand-in for commonmark Document (name document.ParsedDocument) as the tree's dead Markwon copy uses it: shape only.
package document;

public class ParsedDocument extends VisitContext {
}
