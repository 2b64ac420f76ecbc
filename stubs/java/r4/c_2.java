// Stand-in for Markwon MarkwonImpl (R8 name r4.c_2): parses with real commonmark-java and shows the node tree as a Spannable.
package r4;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.List;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableRow;
import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.CustomBlock;
import org.commonmark.node.CustomNode;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.HtmlInline;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

public final class c_2 {
    private static final float[] HEADING_SIZES = {2f, 1.5f, 1.17f, 1f, 0.83f, 0.67f};

    public final a6.h_2 a;
    /** The visitor factory (ConfigHelper kind 23); the spans are built here instead. */
    public final Object b;
    public final List c;

    public c_2(a6.h_2 parser, Object visitorFactory, List plugins) {
        a = parser;
        b = visitorFactory;
        c = plugins;
    }

    /** setMarkdown: parse, build the spans, run the plugin hooks around setText. */
    public final void render(TextView view, String markdown) {
        String input = markdown == null ? "" : markdown;
        // The visitor factory in b is never used, so spans come only from this fixed visitor;
        // Markwon renders through its built visitor, including plugin-configured spans.
        Builder visitor = new Builder(view.getCurrentTextColor(), view.getResources().getDisplayMetrics().density);
        a.parse(input).accept(visitor);
        SpannableStringBuilder result = visitor.finish();
        // When the spans come out empty but the input is not, the raw input is shown; Markwon does
        // not fall back like this.
        if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(input)) {
            result = new SpannableStringBuilder(input);
        }
        for (Object plugin : c) {
            ((a_2) plugin).c(view, result);
        }
        view.setText(result, TextView.BufferType.SPANNABLE);
        if (view.getMovementMethod() == null && result.getSpans(0, result.length(), URLSpan.class).length > 0) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        for (Object plugin : c) {
            ((a_2) plugin).a(view);
        }
    }

    public final void setMarkdown(TextView view, String markdown) {
        render(view, markdown);
    }

    /** Walks the real commonmark node tree and appends text with spans. */
    private static final class Builder extends AbstractVisitor {
        final SpannableStringBuilder out = new SpannableStringBuilder();
        final int codeBackground;
        final int quoteColor;
        final int quoteWidth;
        final int blockMargin;
        int tableStart;

        Builder(int textColor, float density) {
            codeBackground = (textColor & 0xffffff) | 0x1a000000;
            quoteColor = (textColor & 0xffffff) | 0x66000000;
            quoteWidth = (int) (4 * density + 0.5f);
            blockMargin = (int) (24 * density + 0.5f);
        }

        SpannableStringBuilder finish() {
            int n = out.length();
            while (n > 0 && Character.isWhitespace(out.charAt(n - 1))) {
                n--;
            }
            out.delete(n, out.length());
            return out;
        }

        void span(Object what, int start) {
            if (out.length() > start) {
                out.setSpan(what, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        void newline() {
            if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
                out.append('\n');
            }
        }

        static boolean tight(Node node) {
            Node parent = node.getParent();
            return parent instanceof ListItem && parent.getParent() instanceof ListBlock
                    && ((ListBlock) parent.getParent()).isTight();
        }

        /** Starts a block on its own line, with a blank line after a sibling block. */
        void blockStart(Node node) {
            if (out.length() == 0) {
                return;
            }
            if (node.getParent() instanceof ListItem && node.getPrevious() == null) {
                return;
            }
            newline();
            if (node.getPrevious() != null && !tight(node)) {
                out.append('\n');
            }
        }

        void monospace(String text, int start) {
            out.append(text);
            span(new TypefaceSpan("monospace"), start);
        }

        @Override
        public void visit(Paragraph node) {
            blockStart(node);
            visitChildren(node);
        }

        @Override
        public void visit(Heading node) {
            blockStart(node);
            int start = out.length();
            visitChildren(node);
            int level = Math.max(1, Math.min(node.getLevel(), HEADING_SIZES.length));
            span(new StyleSpan(Typeface.BOLD), start);
            span(new RelativeSizeSpan(HEADING_SIZES[level - 1]), start);
        }

        @Override
        public void visit(BlockQuote node) {
            blockStart(node);
            int start = out.length();
            visitChildren(node);
            span(new QuoteSpan(quoteColor, quoteWidth, blockMargin - quoteWidth), start);
        }

        @Override
        public void visit(BulletList node) {
            blockStart(node);
            visitChildren(node);
        }

        @Override
        public void visit(OrderedList node) {
            blockStart(node);
            visitChildren(node);
        }

        @Override
        public void visit(ListItem node) {
            newline();
            ListBlock list = (ListBlock) node.getParent();
            if (node.getPrevious() != null && !list.isTight()) {
                out.append('\n');
            }
            int start = out.length();
            if (list instanceof OrderedList) {
                OrderedList ordered = (OrderedList) list;
                int number = ordered.getMarkerStartNumber() == null ? 1 : ordered.getMarkerStartNumber();
                for (Node n = node.getPrevious(); n != null; n = n.getPrevious()) {
                    number++;
                }
                String delimiter = ordered.getMarkerDelimiter() == null ? "." : ordered.getMarkerDelimiter();
                out.append(String.valueOf(number)).append(delimiter).append(' ');
            } else {
                out.append(list.getParent() instanceof ListItem ? "\u25e6 " : "\u2022 ");
            }
            visitChildren(node);
            span(new LeadingMarginSpan.Standard(blockMargin / 2), start);
        }

        @Override
        public void visit(Code node) {
            int start = out.length();
            monospace(node.getLiteral(), start);
            span(new BackgroundColorSpan(codeBackground), start);
        }

        @Override
        public void visit(FencedCodeBlock node) {
            codeBlock(node, node.getLiteral());
        }

        @Override
        public void visit(IndentedCodeBlock node) {
            codeBlock(node, node.getLiteral());
        }

        void codeBlock(Node node, String literal) {
            blockStart(node);
            int start = out.length();
            String text = literal == null ? "" : literal;
            while (text.endsWith("\n")) {
                text = text.substring(0, text.length() - 1);
            }
            monospace(text, start);
            span(new BackgroundColorSpan(codeBackground), start);
        }

        @Override
        public void visit(Emphasis node) {
            int start = out.length();
            visitChildren(node);
            span(new StyleSpan(Typeface.ITALIC), start);
        }

        @Override
        public void visit(StrongEmphasis node) {
            int start = out.length();
            visitChildren(node);
            span(new StyleSpan(Typeface.BOLD), start);
        }

        @Override
        public void visit(Link node) {
            int start = out.length();
            visitChildren(node);
            String destination = node.getDestination();
            if (destination != null && !destination.isEmpty()) {
                span(new URLSpan(destination), start);
            }
        }

        @Override
        public void visit(Text node) {
            out.append(node.getLiteral());
        }

        @Override
        public void visit(SoftLineBreak node) {
            out.append(' ');
        }

        @Override
        public void visit(HardLineBreak node) {
            out.append('\n');
        }

        @Override
        public void visit(ThematicBreak node) {
            blockStart(node);
            out.append("\u2014\u2014\u2014");
        }

        @Override
        public void visit(HtmlInline node) {
            out.append(node.getLiteral());
        }

        @Override
        public void visit(HtmlBlock node) {
            blockStart(node);
            out.append(node.getLiteral().trim());
        }

        @Override
        public void visit(CustomBlock node) {
            if (node instanceof v4.d_2) {
                // A formula block is shown as its plain text.
                blockStart(node);
                monospace(((v4.d_2) node).latex, out.length());
            } else if (node instanceof TableBlock) {
                blockStart(node);
                tableStart = out.length();
                visitChildren(node);
            } else {
                blockStart(node);
                visitChildren(node);
            }
        }

        @Override
        public void visit(CustomNode node) {
            if (node instanceof v4.g_2) {
                // An inline formula is shown as its plain text.
                monospace(((v4.g_2) node).latex, out.length());
            } else if (node instanceof Strikethrough) {
                int start = out.length();
                visitChildren(node);
                span(new StrikethroughSpan(), start);
            } else if (node instanceof TableRow) {
                if (out.length() > tableStart) {
                    newline();
                }
                visitChildren(node);
            } else if (node instanceof TableCell) {
                if (node.getPrevious() != null) {
                    out.append(" | ");
                }
                int start = out.length();
                visitChildren(node);
                if (((TableCell) node).isHeader()) {
                    span(new StyleSpan(Typeface.BOLD), start);
                }
            } else {
                visitChildren(node);
            }
        }
    }
}
