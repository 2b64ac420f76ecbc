// Stand-in for Compose foundation text's rect inclusion predicate holder under an invented name: shape only.
package layout;

public class RectPredicate {
    /** 15 = intersects, otherwise contains. */
    public int kind;
}
