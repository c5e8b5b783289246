// Stand-in for com.anythink.core.config.AppConfig (AnyThink/TopOn SDK, internal).
package com.anythink.core.config;

public class AppConfig {
    public Object getBroadcastActionMap() {
        return null;
    }

    public Object getBroadcastPayload() {
        return null;
    }
}
