/*
 * Forwards named events to a single EventTracker. init must run with a non-null TrackerConfig
 * before report sends anything; until then reports are dropped without notice.
 */
package com.ironsource.sdk.events;

import app.util.AppUtils;

import com.ironsource.tracking.EventTracker;
import com.ironsource.tracking.TrackerConfig;

import java.util.HashMap;
import java.util.Map;

public final class EventReporter {
    public static EventReporter instance;

    public EventTracker eventSender;

    /**
     * A null config leaves any earlier sender in place, and a later non-null config replaces it.
     * Exceptions from the EventTracker constructor are printed and swallowed.
     */
    public static void init(final TrackerConfig trackerConfig, final DeviceInfo2 commonParams) {
        try {
            if (trackerConfig != null) {
                if (EventReporter.instance == null) {
                    EventReporter.instance = new EventReporter();
                }
                EventReporter.instance.eventSender =
                        new EventTracker(trackerConfig, commonParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void report(final EventType.EventTypeInfo eventTypeInfo, final Map<String, Object> map) {
        if (EventReporter.instance == null) {
            EventReporter.instance = new EventReporter();
        }
        if (EventReporter.instance.eventSender != null) {
            // The caller's map is modified: the event's numeric code is added under a decoded key,
            // while its message becomes the event name. A null map is tracked without the code.
            if (map != null) {
                map.put(AppUtils.decodeBase64Utf8(""), eventTypeInfo.code);
            }
            EventReporter.instance.eventSender.track(eventTypeInfo.message, map);
            return;

        }
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
    }

    private EventReporter() {}

    /**
     * A fresh map is passed, so the code is always attached.
     */
    public static void report(final EventType.EventTypeInfo eventTypeInfo) {
        report(eventTypeInfo, new HashMap());
    }
}
