// Stand-in for com.anythink.core.common.cache.EntryStore (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.cache;

import com.anythink.core.common.manager.EventRecord;
import com.anythink.core.common.manager.StartRecord;
import java.util.ArrayList;
import java.util.List;

public class EntryStore {
    private static EntryStore instance;

    public void deleteExpired() {
    }

    public static synchronized EntryStore getInstance(CacheConfig cacheConfig) {
        if (instance == null) {
            instance = new EntryStore();
        }
        return instance;
    }

    public void insertEntry(StartRecord startRecord) {
    }

    public List<EventRecord> listRecent(int i) {
        return new ArrayList<>();
    }

    public void updateEntry(StartRecord startRecord) {
    }
}
