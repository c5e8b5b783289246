// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection [outer resolved to app.sync.SyncGuard] (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package app.sync;

public class SyncGuard {
    public SyncGuard(Object... args) {
    }

    public interface CriticalSection {
        default java.lang.Object execute() { return null; }
    }

    public interface Section {
        default java.lang.Object execute() { return null; }
    }
}
