// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (likely) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
package connectors;

public class EventSource {
    public EventSource(Object... args) {
    }
}
