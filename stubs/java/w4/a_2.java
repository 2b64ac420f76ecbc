// Stand-in for Markwon ext-strikethrough StrikethroughPlugin (R8 name w4.a_2): adds the real gfm-strikethrough extension.
package w4;

import java.util.Collections;

import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;

public final class a_2 extends r4.a_2 {
    @Override
    public void e(androidx.lifecycle.w0_2 parserBuilder) {
        // Two tildes are required; commonmark's default, which Markwon uses, also strikes through
        // single tildes.
        parserBuilder.g(Collections.singleton(StrikethroughExtension.builder().requireTwoTildes(true).build()));
    }
}
