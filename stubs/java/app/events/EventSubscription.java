// Stand-in for crashlytics CrashlyticsAnalyticsListener: forwards analytics events to the breadcrumb receiver (subscriber)
// and the blocking event logger (stream) once they are set.
package app.events;

import app.ads.SubscriberRegistry;
import app.stream.TimedEventStream;

public class EventSubscription {
    public SubscriberRegistry subscriber;
    public TimedEventStream stream;
}
