package app.cloud;

import app.context.ContextKey;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * Coroutine context element carrying the SyncManager.
 */
public final class SyncContextElement
        extends AbstractCoroutineContextElement {
    /**
     * Every SyncContextElement shares this one key, so a coroutine context holds at most one of
     * them.
     */
    public static final ContextKey contextKey = new ContextKey(22);
    public final SyncManager client;

    public SyncContextElement(SyncManager client) {
        // The element is registered under the shared key so it can be looked up from the context.
        super(SyncContextElement.contextKey);
        this.client = client;
    }
}
