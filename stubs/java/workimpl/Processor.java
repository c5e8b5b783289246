// Stand-in for androidx.work.impl.Processor as the greedy scheduler uses it (config, the execution-listener registry in
// workProcessor, startWork/stopWork by id). WorkManager internals: the app enqueues no work, so no job runs through it.
package workimpl;

import androidx.work.a_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Processor {
    public final a_2 config;
    public final Listeners workProcessor = new Listeners();
    public androidx.work.impl.WorkDatabase workDatabase;
    private final Set<String> running = new LinkedHashSet<>();

    public Processor(a_2 config) {
        this.config = config;
    }

    /** Marks the work as running; the app registers no worker class, so nothing else runs. */
    public synchronized boolean startWork(String workSpecId, Object runtimeExtras) {
        return running.add(workSpecId);
    }

    /** Ends the work and tells the listeners it was executed without a reschedule. */
    public boolean stopWork(String workSpecId) {
        boolean stopped;
        synchronized (this) {
            stopped = running.remove(workSpecId);
        }
        if (stopped) {
            // Listeners run at once on the calling thread; androidx calls them on the main thread
            // once the worker's future completes.
            workProcessor.notifyExecuted(workSpecId, false);
        }
        return stopped;
    }

    public static final class Listeners {
        private final List<ExecutionListener> listeners = new ArrayList<>();

        public synchronized void addExecutionListener(ExecutionListener listener) {
            listeners.add(listener);
        }

        void notifyExecuted(String workSpecId, boolean needsReschedule) {
            List<ExecutionListener> copy;
            synchronized (this) {
                copy = new ArrayList<>(listeners);
            }
            for (ExecutionListener listener : copy) {
                listener.onExecuted(workSpecId, needsReschedule);
            }
        }
    }
}
