// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector with its AnalyticsConnectorHandle and
// AnalyticsConnectorListener (crashlytics side; no member of the two nested types is used).
// Analytics is not rebuilt: no connector is ever handed to the crash reporter, so nothing calls it at run time.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
    interface AnalyticsConnectorHandle {
    }

    interface AnalyticsConnectorListener {
    }

    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);
}
