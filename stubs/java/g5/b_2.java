// Stand-in for kotlin.collections.builders.ListBuilder (buildList {}) under an obfuscated name; the real one is internal.
package g5;

import java.util.ArrayList;

public final class b_2 extends ArrayList {
}
