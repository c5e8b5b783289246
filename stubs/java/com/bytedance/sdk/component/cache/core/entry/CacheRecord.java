// Stand-in for Pangle SDK internal class CacheRecord (cache core entry): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.core.entry;

import org.json.JSONObject;

public class CacheRecord {
    public int getStage() {
        return 0;
    }

    public JSONObject getExtra() {
        return null;
    }

    public byte getType() {
        return (byte) 0;
    }

    public int getEndTime() {
        return 0;
    }

    public void setDuration(long l) {
    }

    public long getStartTime() {
        return 0L;
    }

    public void setEndTime(long l) {
    }

    public String getKey() {
        return null;
    }
}
