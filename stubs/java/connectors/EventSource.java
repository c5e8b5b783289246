// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
// GEN6
package connectors;

public class EventSource {
    public EventSource(Object... args) {
    }
}
