// Stand-in for com.anythink.core.common.cache.EventStore (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.cache;

import com.anythink.core.common.model.PendingEvent;
import java.util.ArrayList;
import java.util.List;

public class EventStore {
    public Object deleteEvent(PendingEvent pendingEvent) {
        return null;
    }

    private static EventStore instance;

    public static synchronized EventStore getInstance(ConfigParser configParser) {
        if (instance == null) {
            instance = new EventStore();
        }
        return instance;
    }

    public Object insertEvent(PendingEvent pendingEvent) {
        return null;
    }

    public List<PendingEvent> listAll() {
        return new ArrayList<>();
    }
}
