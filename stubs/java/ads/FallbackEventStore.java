// Stand-in for crashlytics UnavailableAnalyticsEventLogger (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package ads;

public class FallbackEventStore implements store.EventStore {
    public FallbackEventStore(Object... args) {
    }
}
