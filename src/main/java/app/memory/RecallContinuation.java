/*
 * Holds the resumable state of one buildRecallContext call, including a key string. p stores the
 * resumed value, sets the sign bit of state and re-enters that method with this record.
 */
package app.memory;

/** Continuation state for MemoryStore.buildRecallContext. */
public final class RecallContinuation extends k5.c_2 {
    public Object result;
    public int state;
    public final MemoryStore store;
    public String key;

    public RecallContinuation(MemoryStore store, k5.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object p(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.store.buildRecallContext(null, this);
    }
}
