// Stand-in for androidx.compose.ui.CombinedModifier (invented name): outer then inner, walked in order.
package ui;

import java.util.ArrayList;
import java.util.List;

public final class CombinedModifier implements h1.Modifier, UiModifier, ui.Modifier {
    public final h1.p_2 outer;
    public final h1.p_2 inner;

    public CombinedModifier(h1.p_2 outer, h1.p_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static h1.p_2 of(h1.p_2 a, h1.p_2 b) {
        if (a == null || a instanceof EmptyModifier) {
            return b == null ? h1.m_2.a : b;
        }
        if (b == null || b instanceof EmptyModifier) {
            return a;
        }
        return new CombinedModifier(a, b);
    }

    /** The view elements of a chain, in order. */
    public static List<ViewElement> elements(h1.p_2 modifier) {
        List<ViewElement> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(h1.p_2 m, List<ViewElement> out) {
        if (m instanceof CombinedModifier) {
            collect(((CombinedModifier) m).outer, out);
            collect(((CombinedModifier) m).inner, out);
        } else if (m instanceof ViewElement) {
            out.add((ViewElement) m);
        }
    }

    /** Applies every element of the chain to the view, in order. */
    public static void applyAll(h1.p_2 modifier, android.view.View view) {
        for (ViewElement e : elements(modifier)) {
            e.applyTo(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CombinedModifier)) {
            return false;
        }
        CombinedModifier c = (CombinedModifier) o;
        return outer.equals(c.outer) && inner.equals(c.inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
