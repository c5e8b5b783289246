// Stand-in for com.anythink.core.common.cache.EventStore (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.cache;

import com.anythink.core.common.model.PendingEvent;
import java.util.List;

public class EventStore {
    public Object deleteEvent(PendingEvent pendingEvent) {
        return null;
    }

    public EventStore getInstance(ConfigParser configParser) {
        return null;
    }

    public Object insertEvent(PendingEvent pendingEvent) {
        return null;
    }

    public List<PendingEvent> listAll() {
        return null;
    }
}
