// Stand-in for crashlytics CrashlyticsAnalyticsListener: forwards analytics events to the breadcrumb receiver (subscriber)
// and the blocking event logger (stream) once they are set.
package app.events;

import app.ads.SubscriberRegistry;
import app.stream.TimedEventStream;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class EventSubscription implements AnalyticsConnector.AnalyticsConnectorListener {
    public SubscriberRegistry subscriber;
    public TimedEventStream stream;
}
