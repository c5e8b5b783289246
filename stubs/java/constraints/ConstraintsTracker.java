// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (invented package): replace = the specs whose
// constraints it tracks. No constraint controller is rebuilt: the tracked specs' constraints are taken as met at once.
package constraints;

import android.content.Context;

import taskexec.TaskExecutor;
import workmodel.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public class ConstraintsTracker {
    private final ConstraintsCallback callback;

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback callback) {
        this.callback = callback;
    }

    /**
     * Never calls onWorkConstraintsUnmet, which the WorkManager tracker does when a tracked
     * constraint stops holding.
     */
    public void replace(Iterable<?> workSpecs) {
        List<String> ids = new ArrayList<>();
        for (Object spec : workSpecs) {
            ids.add(((WorkSpec) spec).id);
        }
        if (callback != null && !ids.isEmpty()) {
            callback.onWorkConstraintsMet(ids);
        }
    }
}
