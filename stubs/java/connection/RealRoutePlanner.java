// Stand-in for okhttp 5 RealRoutePlanner (with its Plan and ConnectResult) under an invented name: shape only.
package connection;

import java.io.IOException;
import java.util.ArrayDeque;

public class RealRoutePlanner {
    public final Call call = new Call();
    public final ArrayDeque<Plan> deferredPlans = new ArrayDeque<>();

    public Plan plan() throws IOException {
        Plan plan = deferredPlans.pollFirst();
        if (plan == null) {
            throw new IOException("No route to plan");
        }
        return plan;
    }

    /**
     * This stub ignores failedConnection and routes left; okhttp checks both.
     */
    public boolean hasNext(RealConnection failedConnection) {
        return !deferredPlans.isEmpty();
    }

    public static class Call {
        public volatile boolean canceled;
    }

    public interface Plan {
        boolean isReady();

        ConnectResult connectTcp();

        ConnectResult connectTlsEtc();

        RealConnection handleSuccess();
    }

    public static class ConnectResult {
        public final Plan nextPlan;
        public final Throwable throwable;

        public ConnectResult(Plan nextPlan, Throwable throwable) {
            this.nextPlan = nextPlan;
            this.throwable = throwable;
        }
    }
}
