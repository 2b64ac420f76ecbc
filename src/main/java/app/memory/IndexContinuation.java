/*
 * Holds the resumable state of one refreshSemanticIndex call: the owning store, the last resumed
 * value and the working values kept between its steps. Resuming through p re-enters that same
 * method with this record.
 */
package app.memory;

import app.account.AccountSettings;

import app.coroutine.ConfigHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/** Continuation state for MemoryStore.refreshSemanticIndex. */
public final class IndexContinuation extends k5.c_2 {
    public ConfigHelper workspace;
    public Object result;
    public int state;
    public final MemoryStore store;
    public AccountSettings config;
    public List chunks;
    public List items;
    public Iterator iterator;
    public File file;
    public String path;

    public IndexContinuation(MemoryStore store, k5.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object p(Object value) {
        this.result = value;
        // Only the sign bit of state is set before re-entry; the lower bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return this.store.refreshSemanticIndex(null, this);
    }
}
