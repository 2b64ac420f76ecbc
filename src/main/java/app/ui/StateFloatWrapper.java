/*
 * Wraps an h6.j_2 property reference so that it can be read as a float and compared by the
 * reference it wraps.
 */
package app.ui;

public final class StateFloatWrapper implements s5.f_2 {

    /** Property reference read by {@link #currentFloat()}. */
    public final h6.j_2 state;

    public StateFloatWrapper(h6.j_2 state) {
        this.state = state;
    }

    /** Returns the property's current value as a float. */
    public final float currentFloat() {
        return ((Number) this.state.get()).floatValue();
    }

    @Override
    public final e5.c_2 b() {
        return this.state;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another StateFloatWrapper whose b() reference equals this one; hashCode
        // uses the same reference, so the two stay consistent.
        if (other instanceof StateFloatWrapper) {
            e5.c_2 delegate = ((s5.f_2) other).b();
            return this.state.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

}
