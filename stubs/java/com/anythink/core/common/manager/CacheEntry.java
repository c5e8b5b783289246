// Stand-in for com.anythink.core.common.manager.CacheEntry (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.manager;

public class CacheEntry {
    public long getExpire() {
        return 0;
    }

    public String getKey() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public int getProgress() {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public String getUrl() {
        return null;
    }

    public int getVersion() {
        return 0;
    }

    public void setKey(String s) {
    }

    public void setMaxSize(long l) {
    }

    public void setTimestamp(long l) {
    }

    public void setType(int i) {
    }

    public void setUpdateTime(long l) {
    }

    public void setValue(String s) {
    }
}
