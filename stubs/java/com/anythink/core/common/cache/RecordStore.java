// Stand-in for com.anythink.core.common.cache.RecordStore (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.cache;

import java.util.List;

public class RecordStore {
    public static RecordStore getInstance(ConfigParser configParser) {
        return null;
    }

    public List listAll() {
        return null;
    }

    public void trimOldest() {
    }

    public void upsert(String s) {
    }
}
