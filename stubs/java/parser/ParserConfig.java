// Stand-in for commonmark InlineParserFactory (name parser.ParserConfig): shape only.
package parser;

public interface ParserConfig {
    /** create(InlineParserContext) */
    ParseResult create(Object context);
}
