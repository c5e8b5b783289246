// Stand-in for a datatransport SynchronizationGuard work unit (invented name; datatransport).
package app.store;

public class StoreTask {
    public StoreTask(Object... args) {
    }
    public static <R> R perform() { throw new UnsupportedOperationException(); }
}
