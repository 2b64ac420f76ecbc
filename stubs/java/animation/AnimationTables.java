// Stand-in for a Compose animation-core lookup constant under an invented readable name (shape only).
package animation;

public final class AnimationTables {
    public static final Object intTable = new Object();

    private AnimationTables() {
    }
}
