// Stand-in for a library suspend lambda launched by ApiClient kind 11 under an invented name: shape only (completes at once).
package session;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class SessionJob implements Function2<Object, Object, Object> {
    public final VoiceSession session;
    public final float x;
    public final float y;

    public SessionJob(VoiceSession session, float x, float y, Continuation continuation) {
        this.session = session;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
