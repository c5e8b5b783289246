// Stand-in for androidx.work.impl.Scheduler (invented package).
package workimpl;

import workmodel.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec... workSpecs);

    void cancelWork(String workSpecId);

    boolean hasPendingWork();
}
