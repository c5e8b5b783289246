// Stand-in for app.store.StoreTask (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.store;

public class StoreTask {
    public StoreTask(Object... args) {
    }
    public static <R> R perform() { throw new UnsupportedOperationException(); }
}
