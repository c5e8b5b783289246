// Stand-in for com.anythink.core.config.AppConfig (AnyThink/TopOn SDK, internal).
package com.anythink.core.config;

import java.util.Map;

public class AppConfig {
    public Map getBroadcastActionMap() {
        return null;
    }

    public Object getBroadcastPayload() {
        return null;
    }
}
