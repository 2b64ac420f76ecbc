// Stand-in for a library gesture/session holder with a coroutine scope (ApiClient kind 11) under an invented name: shape only.
package session;

import kotlinx.coroutines.CoroutineScope;

public class VoiceSession {
    public final CoroutineScope scope;

    public VoiceSession(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getScope() {
        return scope;
    }
}
