// Stand-in for the Firebase Crashlytics shared continuation executor (R8 name app.tasks.TaskExecutors).
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService SHARED = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "task-continuation");
        t.setDaemon(true);
        return t;
    });

    private TaskExecutors() {
    }
}
