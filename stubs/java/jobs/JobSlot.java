// Stand-in (shape only) for a Compose restartable-job slot under an invented name; Compose's j0.g_2 is this concept.
package jobs;

import java.util.concurrent.atomic.AtomicReference;

public class JobSlot {
    public final AtomicReference ref = new AtomicReference(null);
}
