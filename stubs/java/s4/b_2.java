// Stand-in for Markwon CorePlugin / TablePlugin / TaskListPlugin (R8 merge s4.b_2); the table role adds the real gfm-tables extension.
package s4;

import java.util.Collections;

public final class b_2 extends r4.a_2 {
    public final Object a;

    /** CorePlugin */
    public b_2() {
        a = null;
    }

    /** TablePlugin */
    public b_2(g8.e_2 tableTheme) {
        a = tableTheme;
    }

    /** TaskListPlugin */
    public b_2(y4.a_2 drawable) {
        a = drawable;
    }

    @Override
    public void e(androidx.lifecycle.w0_2 parserBuilder) {
        if (a instanceof g8.e_2) {
            parserBuilder.g(Collections.singleton(org.commonmark.ext.gfm.tables.TablesExtension.create()));
        }
    }
}
