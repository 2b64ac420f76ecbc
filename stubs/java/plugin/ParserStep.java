// Stand-in for a commonmark post-processor visitor (name plugin.ParserStep): shape only.
package plugin;

public class ParserStep {
    public void visit(document.ParsedDocument document) {
    }
}
