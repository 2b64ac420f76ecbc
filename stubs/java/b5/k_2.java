// Stand-in for Markwon MarkwonInlineParserPlugin (R8 name b5.k_2): hands real commonmark inline parsers it holds to the parser builder.
package b5;

import org.commonmark.parser.Parser;
import org.commonmark.parser.beta.InlineContentParserFactory;

public final class k_2 extends r4.a_2 {
    public final b2.i_2 a;

    public k_2(b2.i_2 factoryBuilder) {
        a = factoryBuilder;
    }

    @Override
    public void e(androidx.lifecycle.w0_2 parserBuilder) {
        Parser.Builder real = parserBuilder.parser;
        if (real == null) {
            return;
        }
        for (Object processor : a.c) {
            if (processor instanceof InlineContentParserFactory) {
                real.customInlineContentParserFactory((InlineContentParserFactory) processor);
            }
        }
    }
}
