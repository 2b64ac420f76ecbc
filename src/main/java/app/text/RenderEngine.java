/*
 * Turns markdown into styled text on a TextView. The input is split into lines for MarkdownParser,
 * then blocks are finalized, inlines parsed and post-processors run. A DesktopSession then visits
 * the document, writing into a SpanBuilder, and the collected text and spans become a SpannedText.
 * Every plugin is called before rendering, before setText and after it. Node handlers come from
 * the Registry in props.primary, while render props are a fresh Registry on each call.
 */
package app.text;

import text.DesktopSession;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.w0_2;

import app.coroutine.ConfigHelper;
import app.memory.SpanEntry;

import listener.ParseListener;

import context.ContextKey;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import markdown.MarkdownParser;

import plugin.ParserStep;

import document.ParsedDocument;

import parser.ParseResult;
import parser.ParserConfig;

/**
 * Main render engine. Parses markdown line by line, renders the document into
 * styled text and sets it on a TextView.
 */
public final class RenderEngine {

    public final DesktopSession parser;
    public final ConfigHelper props;
    public final List plugins;

    public RenderEngine(DesktopSession parser, ConfigHelper props, List plugins) {
        this.parser = parser;
        this.props = props;
        this.plugins = plugins;
    }

    public final void render(TextView view, String markdown) {
        if (markdown == null) {
            throw new NullPointerException("input must not be null");
        }

        // A new parser is built on every call, so no parse state carries over between renders.
        MarkdownParser documentParser = new MarkdownParser(
                (ArrayList) this.parser.blockFactories,
                (ParserConfig) this.parser.component,
                (ArrayList) this.parser.delimiterProcessors);

        // Feed the input line by line; "\r\n", "\r" and "\n" all end a line
        int lineStart = 0;
        while (true) {
            int length = markdown.length();
            int lineEnd = lineStart;
            while (lineEnd < length) {
                char ch = markdown.charAt(lineEnd);
                if (ch == '\n' || ch == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd >= length) {
                // Handles the last line: text after the final break, or the whole input when it
                // has no break. Input that ends in a break adds no empty line, so "a\n" parses
                // only "a". Empty input parses nothing.
                if (markdown.length() > 0 && (lineStart == 0 || lineStart < markdown.length())) {
                    documentParser.parseLine(markdown.substring(lineStart));
                }
                break;
            }
            documentParser.parseLine(markdown.substring(lineStart, lineEnd));
            lineStart = lineEnd + 1;
            // A "\r\n" pair counts as one break, so "a\r\nb" yields "a" and "b", while "a\n\nb"
            // yields "a", "" and "b".
            if (lineStart < markdown.length() && markdown.charAt(lineEnd) == '\r' && markdown.charAt(lineStart) == '\n') {
                lineStart = lineEnd + 2;
            }
        }

        // Open blocks are finalized before inline parsing runs over every block parser.
        documentParser.finalizeBlocks(documentParser.openBlocks);
        ConfigHelper inlineContext = new ConfigHelper(29, documentParser.delimiterProcessors, documentParser.definitions);
        ParseResult inlineParser = documentParser.inlineParserFactory.create(inlineContext);
        Iterator iterator = documentParser.blockParsers.iterator();
        while (iterator.hasNext()) {
            ((ParseListener) iterator.next()).parseInlines(inlineParser);
        }
        // The root parser's block is the finished document, handed to the post-processors in list
        // order.
        ParsedDocument doc = (ParsedDocument) documentParser.rootParser.block;

        for (Object processor : (ArrayList) this.parser.postProcessors) {
            ((ParserStep) processor).visit(doc);
        }

        for (Object plugin : plugins) {
            ((RenderPlugin) plugin).beforeRender();
        }

        // Render with fresh props over the registered node handlers
        Registry registry = (Registry) props.primary;
        w0_2 owner = (w0_2) props.secondary;
        // Render props start empty on each call. Handlers are passed as an unmodifiable view, so
        // visiting cannot change the registry's map.
        Registry renderProps = new Registry(2);
        DesktopSession visitor = new DesktopSession(owner, renderProps, new SpanBuilder(),
                Collections.unmodifiableMap(registry.handlers), new ContextKey(17));
        visitor.visit(doc);

        SpanBuilder builder = (SpanBuilder) visitor.component;
        SpannedText spanned = new SpannedText(builder.text);

        // ArrayDeque iteration starts at the head, where push places the newest span, so spans are
        // applied newest first.
        for (SpanEntry span : (ArrayDeque<SpanEntry>) builder.spanStack) {
            spanned.setSpan(span.what, span.start, span.end, span.flags);
        }

        SpannableStringBuilder result = spanned;
        // When rendering yields no text from non-empty markdown, the raw markdown is shown as
        // plain text instead.
        if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(markdown)) {
            result = new SpannableStringBuilder(markdown);
        }

        // Plugins receive the final builder before it reaches the view and may change it.
        for (Object plugin : plugins) {
            ((RenderPlugin) plugin).beforeSetText(view, result);
        }

        view.setText(result, TextView.BufferType.SPANNABLE);

        for (Object plugin : plugins) {
            ((RenderPlugin) plugin).afterSetText(view);
        }
    }
}
