// Stand-in for com.anythink.core.common.cache.EntryStore (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.cache;

import com.anythink.core.common.manager.StartRecord;
import java.util.List;

public class EntryStore {
    public void deleteExpired() {
    }

    public static EntryStore getInstance() {
        return null;
    }

    public static EntryStore getInstance(CacheConfig cacheConfig) {
        return null;
    }

    public void insertEntry() {
    }

    public void insertEntry(StartRecord startRecord) {
    }

    public List listRecent() {
        return null;
    }

    public Object listRecent(int i) {
        return null;
    }

    public void updateEntry() {
    }

    public void updateEntry(StartRecord startRecord) {
    }
}
