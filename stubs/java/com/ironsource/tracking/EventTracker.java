// Stand-in for com.ironsource.tracking.EventTracker (ironSource SDK internal).
package com.ironsource.tracking;

import com.ironsource.sdk.events.DeviceInfo2;
import java.util.Map;

public class EventTracker {

    public EventTracker(TrackerConfig trackerConfig, DeviceInfo2 deviceInfo2) {
    }

    /**
     * Records nothing, unlike the SDK.
     */
    public void track(String s, Map<String,Object> map) {
    }
}
