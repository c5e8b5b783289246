// Stand-in for com.anythink.core.common.cache.EntryStore (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.cache;

import com.anythink.core.common.manager.EventRecord;
import com.anythink.core.common.manager.StartRecord;
import java.util.List;

public class EntryStore {
    public void deleteExpired() {
    }

    public static EntryStore getInstance(CacheConfig cacheConfig) {
        return null;
    }

    public void insertEntry(StartRecord startRecord) {
    }

    public List<EventRecord> listRecent(int i) {
        return null;
    }

    public void updateEntry(StartRecord startRecord) {
    }
}
