/*
 * Queues attribution events and forwards them to the AppsFlyer SDK once started is true. Every
 * trackEvent adds to pending first and flushes only if the tracker has started; AppFlyerStartTask
 * sets started and flushes what waited. sendPending copies and empties the queue under the queue's
 * lock, then sends outside the lock. Events added meanwhile wait for the next flush.
 */
package analytics.event;


import com.appsflyer.AppsFlyerLib;
import com.mivinia.highspeed.park.DownloaderApp;

import coroutines.Dispatchers;

import events.TrackEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import coroutine.CoroutineScope;

// Sends attribution events to the tracker; events raised before the tracker started wait in a queue.
public final class AppFlyer {
    public static final AppFlyer INSTANCE = new AppFlyer();

    public String trackerKey = "";
    public String trackerToken = "";
    public boolean started;
    public final CoroutineScope scope = support.KotlinUtils.createScope(Dispatchers.IO);
    public final List<PendingEvent> pending = new ArrayList<>();

    public static final class PendingEvent {
        public final String key;
        public final TrackEvent event;
        public final Map<String, Object> values;

        public PendingEvent(String key, TrackEvent event, Map<String, Object> values) {
            this.key = key;
            this.event = event;
            this.values = values;
        }
    }

    // Default-argument form: bit 4 leaves the values out.
    public static void trackEvent(AppFlyer flyer, String key, TrackEvent event, Map<String, Object> values, int defaults) {
        // With bit 4 set, values become null and the event goes out with no value map: defaults 4
        // or 6 drop the values, while 2 keeps them.
        if ((defaults & 4) != 0) {
            values = null;
        }
        flyer.trackEvent(key, event, values);
    }

    public final void trackEvent(String key, TrackEvent event, Map<String, Object> values) {
        synchronized (pending) {
            pending.add(new PendingEvent(key, event, values));
        }
        if (started) {
            sendPending();
        }
    }

    // Sends the queued events once the tracker has started.
    public final void sendPending() {
        if (!started) {
            return;
        }
        List<PendingEvent> events;
        synchronized (pending) {
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (PendingEvent item : events) {
            // Each event is sent under its TrackEvent constant name in its own try, so one failure
            // is logged and the rest still go out; a failed event is not put back in the queue.
            try {
                AppsFlyerLib.getInstance().trackEvent(DownloaderApp.instance, item.event.name(), item.values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
