// Stand-in for Compose foundation MutableInteractionSource under an invented name: a shared flow of interactions.
package app.backup2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class BackupSession {
    /** The interactions flow (also read as the obfuscated field `a`). */
    public final MutableSharedFlow<Object> a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public MutableSharedFlow<Object> getUpdates() {
        return a;
    }

    public boolean tryEmit(Object interaction) {
        return a.tryEmit(interaction);
    }
}
