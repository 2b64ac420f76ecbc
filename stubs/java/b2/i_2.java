// Stand-in for Markwon MarkwonInlineParser.FactoryBuilderImpl (R8 name b2.i_2): a plain holder.
package b2;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public boolean b;
    public final List c = new ArrayList();
    public final List d = new ArrayList();
}
