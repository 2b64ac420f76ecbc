// Stand-in for FocusRequesterModifierKt under an obfuscated name: Modifier.focusRequester(requester).
package m1;

import android.view.View;

public final class d_2 {
    private d_2() {
    }

    public static h1.p_2 j(h1.p_2 modifier, u_2 requester) {
        return modifier.c(new Element(requester));
    }

    public static final class Element extends ui.BaseElement {
        public final u_2 requester;

        public Element(u_2 requester) {
            this.requester = requester;
        }

        @Override
        public void applyTo(View view) {
            requester.bind(view);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Element && ((Element) o).requester == requester;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(requester);
        }
    }
}
