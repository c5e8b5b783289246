// Stand-in for a gms-ads internal executor (invented name; gms-ads internal).
package ads;

public class TaskExecutor {
    public TaskExecutor(Object... args) {
    }
}
