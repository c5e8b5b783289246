// Stand-in for androidx.work.impl.model.WorkSpec (invented package): id, state, schedule time and constraints.
package workmodel;

import workcore.WorkState;

import java.util.ArrayList;
import java.util.List;

public class WorkSpec {
    public String id;
    public WorkState state = WorkState.ENQUEUED;
    public long periodStartTime;
    public long initialDelay;
    public final Constraints constraints = new Constraints();

    /**
     * androidx also applies backoff and periodic intervals.
     */
    public long nextRunTime() {
        return periodStartTime + initialDelay;
    }

    public boolean hasConstraints() {
        // androidx counts every constraint, not only these two.
        return constraints.requiresDeviceIdle || !constraints.contentUriTriggers.triggers.isEmpty();
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }

    public static final class Constraints {
        public boolean requiresDeviceIdle;
        public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }

    public static final class ContentUriTriggers {
        public final List<Object> triggers = new ArrayList<>();
    }
}
