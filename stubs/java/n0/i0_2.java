// Stand-in for Compose material3 MaterialTheme under an obfuscated name: the locals have defaults, so it runs content.
package n0;

import kotlin.jvm.functions.Function2;

public final class i0_2 {
    private i0_2() {
    }

    /**
     * Ignores colorScheme, shapes and typography; Compose's MaterialTheme provides them to content
     * as composition locals.
     */
    public static void b(Object colorScheme, Object shapes, Object typography, Object content, q0.e0_2 composer,
            int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}
