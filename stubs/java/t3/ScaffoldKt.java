// Stand-in for Compose foundation LazyColumn under an invented (misnamed) readable name: forwards to t3.s_2.a.
package t3;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(int changed, int mask, Object horizontalAlignment, Object modifier, Object flingBehavior,
            Object overscrollEffect, q0.e0_2 composer, Object content, Object verticalArrangement,
            Object contentPadding, Object state, boolean reverseLayout, boolean userScrollEnabled) {
        s_2.a(changed, mask, horizontalAlignment, modifier, flingBehavior, overscrollEffect, composer, content,
                verticalArrangement, contentPadding, state, reverseLayout, userScrollEnabled);
    }
}
