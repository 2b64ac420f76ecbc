package app.cloud;

import app.context.ContextKey;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * Coroutine context element carrying the SyncManager (AccountScope: marks code running inside
 * SyncManager.withAccount).
 */
public final class AccountScope
        extends AbstractCoroutineContextElement {
    /**
     * Every AccountScope shares this one key, so a coroutine context holds at most one of
     * them.
     */
    public static final ContextKey Key = new ContextKey(22);
    public final SyncManager owner;

    public AccountScope(SyncManager owner) {
        // The element is registered under the shared key so it can be looked up from the context.
        super(AccountScope.Key);
        // Lets code running in the account context reach this SyncManager through the coroutine
        // context.
        this.owner = owner;
    }
}
