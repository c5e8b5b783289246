// Stand-in for androidx.room.IMultiInstanceInvalidationService.Stub (likely) [outer resolved to ?same-pkg:app.core] (androidx.room (room-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package app.datacache;

public class RemoteService {
    public RemoteService(Object... args) {
    }

    public static class DiskCacheProvider {
        public DiskCacheProvider(Object... args) {
        }
        public static <R> R getDiskCache() { throw new UnsupportedOperationException(); }
    }
}
