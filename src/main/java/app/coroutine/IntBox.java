/*
 * A mutable holder for one nullable Integer that callers can share and overwrite.
 */
package app.coroutine;

public final class IntBox {
    public Integer value;
}
