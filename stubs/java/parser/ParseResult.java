// Stand-in for commonmark InlineParser (name parser.ParseResult): shape only.
package parser;

public interface ParseResult {
}
