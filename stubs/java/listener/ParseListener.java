// Stand-in for commonmark BlockParser's parseInlines hook (name listener.ParseListener): shape only.
package listener;

public interface ParseListener {
    void parseInlines(parser.ParseResult inlineParser);
}
