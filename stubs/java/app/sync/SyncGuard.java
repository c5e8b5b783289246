// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (invented name; datatransport).
package app.sync;

public class SyncGuard {
    public SyncGuard(Object... args) {
    }

    public interface CriticalSection {
        /**
         * Returns null by default here; the library's execute is abstract.
         */
        default java.lang.Object execute() { return null; }
    }

    public interface Section {
        default java.lang.Object execute() { return null; }
    }
}
