// Stand-in for an R8-merged Markwon SpanFactory lambda group (name factory.NodeFactory); kind 9 = the strikethrough span factory.
package factory;

import android.text.style.StrikethroughSpan;

import androidx.lifecycle.w0_2;

import app.text.Registry;

public final class NodeFactory implements app.text.NodeFactory {
    public final int kind;

    public NodeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(w0_2 configuration, Registry props) {
        return new StrikethroughSpan();
    }
}
