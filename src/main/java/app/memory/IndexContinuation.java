package app.memory;

import app.account.AccountSettings;

import app.coroutine.ConfigHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/** Continuation state for MemoryStore.refreshSemanticIndex. */
public final class IndexContinuation extends k5.c_2 {
    /**
     * These fields carry refreshSemanticIndex state between resumptions. They are public so that
     * method can read and write them.
     */
    public ConfigHelper pair;
    public Object result;
    public int state;
    public final MemoryStore dispatcher;
    public AccountSettings entry;
    public List chunks;
    public List items;
    public Iterator iterator;
    public File file;
    public String path;

    public IndexContinuation(MemoryStore dispatcher, k5.c_2 completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object p(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.refreshSemanticIndex(null, this);
    }
}
