/*
 * Hooks into Markwon at several stages to add a custom block and its drawables. It registers a
 * block parser factory, and it maps two node classes to h_2 visitors, the second only when
 * config.a is true. When config.a is true, it also requires a b5.k_2 plugin and adds an f_2
 * processor to that plugin's builder. After text is set on a TextView, a() points each a_2 span's
 * drawable at that view so that it redraws there.
 */
package io.noties.markwon.ext.latex;

import a3.n_2;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.lifecycle.w0_2;

import java.util.ArrayList;

import net.efsf.pelrilix.R;

import v4.a_2;
import v4.b_2;
import v4.d_2;
import v4.f_2;
import v4.g_2;
import v4.h_2;
import v4.j_2;
import v4.m_2;

public final class JLatexMathPlugin extends r4.a_2 {
    public final c7.g_2 config;
    /**
     * Built from the same config; the h_2 visitors receive this plugin and can reach it from
     * there.
     */
    public final j_2 drawableLoader;
    /**
     * Block and inline resolvers differ only in the argument 0 or 1 given to b_2.
     */
    public final b_2 blockSizeResolver;
    public final b_2 inlineSizeResolver;

    public JLatexMathPlugin(c7.g_2 config) {
        this.config = config;
        drawableLoader = new j_2(config);
        blockSizeResolver = new b_2(0);
        inlineSizeResolver = new b_2(1);
    }

    @Override
    public final void a(TextView view) {
        // Only reschedule the drawables when the text changed since the last call
        Integer lastHashCode = (Integer) view.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
        int hashCode = view.getText().hashCode();
        // A missing tag, which happens on the first call for a view, also counts as changed; hash
        // collisions between different texts would skip the update.
        if (lastHashCode == null || lastHashCode.intValue() != hashCode) {
            view.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, Integer.valueOf(hashCode));
            a_2[] spans = z4.d_2.b(view);
            // A null or empty span array leaves the view untouched, apart from the stored hash.
            if (spans != null && spans.length > 0) {
                // The listener is added only once per view, because the tag marks that it is
                // already attached.
                if (view.getTag(R.id.markwon_drawables_scheduler) == null) {
                    x4.f_2 attachListener = new x4.f_2(view, 1);
                    view.addOnAttachStateChangeListener(attachListener);
                    view.setTag(R.id.markwon_drawables_scheduler, attachListener);
                }
                b7.d_2 invalidator = new b7.d_2(4, view);
                for (a_2 span : spans) {
                    m_2 drawable = span.d;
                    // Each drawable gets a z4.c_2 holding the view, one shared invalidator, and
                    // the bounds the drawable had at this moment.
                    drawable.c(new z4.c_2(view, invalidator, drawable.getBounds()));
                }
            }
        }
    }

    @Override
    public final void c(TextView view, SpannableStringBuilder builder) {
        // Passes only the view to z4.d_2.e; the builder argument is not used.
        z4.d_2.e(view);
    }

    @Override
    public final void d(n_2 registry) {
        if (this.config.a) {
            ArrayList allPlugins = (ArrayList) registry.d;
            ArrayList addedPlugins = (ArrayList) registry.e;
            // Look for the required plugin among the added ones first, then among all plugins
            r4.a_2 found = null;
            int addedCount = addedPlugins.size();
            for (int i = 0; i < addedCount; i++) {
                r4.a_2 plugin = (r4.a_2) addedPlugins.get(i);
                // isAssignableFrom also accepts subclasses of b5.k_2, and the first match in list
                // order wins.
                if (b5.k_2.class.isAssignableFrom(plugin.getClass())) {
                    found = plugin;
                    break;
                }
            }
            if (found == null) {
                int allCount = allPlugins.size();
                for (int i = 0; i < allCount; i++) {
                    r4.a_2 plugin = (r4.a_2) allPlugins.get(i);
                    if (b5.k_2.class.isAssignableFrom(plugin.getClass())) {
                        found = plugin;
                        break;
                    }
                }
                if (found == null) {
                    // With config.a true, a missing b5.k_2 plugin stops setup, and the message
                    // lists all known plugins.
                    throw new IllegalStateException("Requested plugin is not added: " + b5.k_2.class.getName()
                            + ", plugins: " + allPlugins);
                }
                // Only a plugin found in the full list, not in the added list, is passed to
                // registry.c before it is used.
                registry.c(found);
            }
            b2.i_2 builder = ((b5.k_2) found).a;
            f_2 processor = new f_2();
            ((ArrayList) builder.c).add(processor);
        }
    }

    @Override
    public final void e(w0_2 parserBuilder) {
        u7.a_2 blockParserFactory = new u7.a_2(1);
        ((ArrayList) parserBuilder.d).add(blockParserFactory);
    }

    @Override
    public final void g(r4.d_2 builder) {
        // d_2 nodes are always handled, while g_2 nodes get a visitor only when config.a is true,
        // which matches the processor added in d.
        builder.a(d_2.class, new h_2(this, 0));
        if (!config.a) {
            return;
        }
        builder.a(g_2.class, new h_2(this, 1));
    }
}
