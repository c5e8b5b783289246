// Stand-in for gms-ads internal executors (defaultExecutor) (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class TaskExecutors {
    public TaskExecutors(Object... args) {
    }
    public static ads.TaskExecutor defaultExecutor = new ads.TaskExecutor();
}
