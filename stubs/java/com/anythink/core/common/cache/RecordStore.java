// Stand-in for com.anythink.core.common.cache.RecordStore (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.cache;

import java.util.ArrayList;
import java.util.List;

public class RecordStore {
    private static RecordStore instance;

    public static synchronized RecordStore getInstance(ConfigParser configParser) {
        if (instance == null) {
            instance = new RecordStore();
        }
        return instance;
    }

    public List listAll() {
        return new ArrayList<>();
    }

    public void trimOldest() {
    }

    public void upsert(String s) {
    }
}
