// Stand-in for com.ironsource.tracking.EventTracker (ironSource SDK internal).
package com.ironsource.tracking;

import java.util.Map;

public class EventTracker {
    public void track(String s, Map<String,Object> map) {
    }
}
