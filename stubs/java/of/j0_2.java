// Stand-in for crashlytics internal.common executor holder (a = ExecutorService) (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package of;

public class j0_2 {
    public j0_2(Object... args) {
    }
    public static java.util.concurrent.ExecutorService a = java.util.concurrent.Executors.newCachedThreadPool();
}
