// Stand-in for the Compose foundation canScrollForward/Backward derivedStateOf calculation under an invented name.
package app.coroutine;

public class DerivedCalc implements kotlin.jvm.functions.Function0<Boolean> {
    public final ScrollPosition position;
    public final int direction;

    public DerivedCalc(ScrollPosition position, int direction) {
        this.position = position;
        this.direction = direction;
    }

    /** 0: can scroll backward (offset above 0); 1: can scroll forward (offset below the maximum). */
    @Override
    public Boolean invoke() {
        return direction == 0 ? position.offset > 0f : position.offset < position.maximum;
    }
}
