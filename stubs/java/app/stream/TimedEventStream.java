// Stand-in for crashlytics BlockingAnalyticsEventLogger: logs through the analytics logger (r_2 kind 11), waiting up to a
// timeout in the given unit.
package app.stream;

import androidx.lifecycle.r_2;

import java.util.concurrent.TimeUnit;

public class TimedEventStream implements cache.EventCache {
    public final r_2 logger;
    public final TimeUnit unit;

    public TimedEventStream(r_2 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
