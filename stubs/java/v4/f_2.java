// Stand-in for Markwon ext-latex JLatexMathInlineProcessor (R8 name v4.f_2): a real commonmark inline parser for $$...$$.
package v4;

import java.util.Collections;
import java.util.Set;

import org.commonmark.parser.beta.InlineContentParser;
import org.commonmark.parser.beta.InlineContentParserFactory;
import org.commonmark.parser.beta.InlineParserState;
import org.commonmark.parser.beta.ParsedInline;
import org.commonmark.parser.beta.Position;
import org.commonmark.parser.beta.Scanner;

public final class f_2 extends b5.h_2 implements InlineContentParserFactory, InlineContentParser {
    @Override
    public Set<Character> getTriggerCharacters() {
        return Collections.singleton('$');
    }

    @Override
    public InlineContentParser create() {
        return this;
    }

    @Override
    public ParsedInline tryParse(InlineParserState state) {
        Scanner scanner = state.scanner();
        if (!scanner.next("$$")) {
            return ParsedInline.none();
        }
        Position start = scanner.position();
        while (scanner.find('$') >= 0) {
            Position end = scanner.position();
            if (scanner.next("$$")) {
                String body = scanner.getSource(start, end).getContent();
                // A blank formula is rejected here; Markwon's inline pattern also accepts
                // whitespace between the dollar pairs.
                if (body.trim().isEmpty()) {
                    return ParsedInline.none();
                }
                g_2 node = new g_2();
                node.latex = body;
                return ParsedInline.of(node, scanner.position());
            }
            scanner.next();
        }
        return ParsedInline.none();
    }
}
