// Stand-in for com.anythink.core.common.cache.EventStore (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.cache;

public class EventStore {
    public EventStore getInstance() {
        return null;
    }

    public EventStore getInstance(ConfigParser configParser) {
        return null;
    }
}
