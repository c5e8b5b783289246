// Stand-in for com.google.firebase.inject.Deferred (whenAvailable) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package providers;

public interface PendingProvider {
    /**
     * Always throws here; Firebase's Deferred.whenAvailable registers the handler instead.
     */
    default <R> R whenAvailable(Object p0) { throw new UnsupportedOperationException(); }
}
