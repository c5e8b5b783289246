// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor (invented package): runs WorkManager's background
// tasks one after another.
package taskexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutor implements Executor {
    private final Executor serial = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        serial.execute(command);
    }
}
