// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle (no member used).
package app.analytics;

public interface AnalyticsHandle {
}
