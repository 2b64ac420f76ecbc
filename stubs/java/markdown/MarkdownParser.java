// Stand-in for commonmark's private DocumentParser (name markdown.MarkdownParser) inlined by the dead app.text.RenderEngine: shape only.
package markdown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkdownParser {
    public final List openBlocks = new ArrayList();
    public final List blockParsers = new ArrayList();
    public final Map definitions = new HashMap();
    public final ArrayList blockFactories;
    public final parser.ParserConfig inlineParserFactory;
    public final ArrayList delimiterProcessors;
    public final Root rootParser = new Root();

    public MarkdownParser(ArrayList blockFactories, parser.ParserConfig inlineParserFactory, ArrayList delimiterProcessors) {
        this.blockFactories = blockFactories;
        this.inlineParserFactory = inlineParserFactory;
        this.delimiterProcessors = delimiterProcessors;
    }

    public void parseLine(String line) {
    }

    public void finalizeBlocks(List blocks) {
    }

    /** The document block parser. */
    public static class Root {
        public Object block = new document.ParsedDocument();
    }
}
