// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (crashlytics side): subscribe = registerAnalyticsConnectorListener.
// Analytics is not rebuilt: no connector is ever handed to the crash reporter, so nothing calls it at run time.
package app.analytics;

import app.events.EventSubscription;

public interface AnalyticsSource {
    AnalyticsHandle subscribe(String origin, EventSubscription listener);
}
