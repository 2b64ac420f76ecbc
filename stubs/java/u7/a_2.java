// Stand-in for Markwon ext-latex JLatexMathBlockParser.Factory (R8 merge u7.a_2, kind 1): a real commonmark block parser for $$ blocks.
package u7;

import org.commonmark.node.Block;
import org.commonmark.parser.SourceLine;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public final class a_2 extends AbstractBlockParserFactory {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** Number of '$' signs when the rest of the line from index is only "$$..." and blanks, else 0. */
    static int signs(ParserState state) {
        CharSequence line = state.getLine().getContent();
        int i = state.getNextNonSpaceIndex();
        int n = 0;
        while (i + n < line.length() && line.charAt(i + n) == '$') {
            n++;
        }
        if (n < 2) {
            return 0;
        }
        for (int j = i + n; j < line.length(); j++) {
            if (!Character.isWhitespace(line.charAt(j))) {
                return 0;
            }
        }
        return n;
    }

    @Override
    public BlockStart tryStart(ParserState state, MatchedBlockParser matched) {
        if (state.getIndent() >= 4) {
            return BlockStart.none();
        }
        int n = signs(state);
        if (n == 0) {
            return BlockStart.none();
        }
        return BlockStart.of(new MathParser(n)).atIndex(state.getLine().getContent().length());
    }

    static final class MathParser extends AbstractBlockParser {
        final v4.d_2 block = new v4.d_2();
        final StringBuilder text = new StringBuilder();
        final int signs;

        MathParser(int signs) {
            this.signs = signs;
        }

        @Override
        public Block getBlock() {
            return block;
        }

        @Override
        public BlockContinue tryContinue(ParserState state) {
            if (state.getIndent() < 4 && signs(state) >= signs) {
                return BlockContinue.finished();
            }
            return BlockContinue.atIndex(state.getIndex());
        }

        @Override
        public void addLine(SourceLine line) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.getContent());
        }

        @Override
        public void closeBlock() {
            block.latex = text.toString().trim();
        }
    }
}
