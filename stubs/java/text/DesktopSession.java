// Stand-in for an R8 merge under text.DesktopSession: commonmark Parser fields and Markwon MarkwonVisitorImpl (shape only; the live renderer is r4.c_2).
package text;

import java.util.ArrayList;
import java.util.Map;

public class DesktopSession {
    public Object blockFactories = new ArrayList();
    /** Parser role: the inline parser factory; visitor role: the span builder. */
    public Object component;
    public Object delimiterProcessors = new ArrayList();
    public Object postProcessors = new ArrayList();
    public androidx.lifecycle.w0_2 configuration;
    public app.text.Registry renderProps;
    public Map nodeHandlers;
    public context.ContextKey blockHandler;

    protected DesktopSession() {
    }

    /** MarkwonVisitorImpl(configuration, renderProps, builder, nodes, blockHandler) */
    public DesktopSession(androidx.lifecycle.w0_2 configuration, app.text.Registry renderProps,
            app.text.SpanBuilder builder, Map nodeHandlers, context.ContextKey blockHandler) {
        this.configuration = configuration;
        this.renderProps = renderProps;
        this.component = builder;
        this.nodeHandlers = nodeHandlers;
        this.blockHandler = blockHandler;
    }

    /** visit(Document): shape only. */
    public void visit(document.ParsedDocument document) {
    }
}
