// Stand-in for com.anythink.core.config.AppConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.config;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    public Map<String, String> getBroadcastActionMap() {
        return new HashMap<>();
    }

    public String getBroadcastPayload() {
        return null;
    }
}
