// Stand-in for Pangle SDK internal class CacheRecord (cache core entry): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.core.entry;

import org.json.JSONObject;
import p14m.R958;
import p14m.R964;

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

    public R958 setDuration(long l) {
        return null;
    }

    public long getStartTime() {
        return 0L;
    }

    public R964 setEndTime(long l) {
        return null;
    }

    public String getKey() {
        return null;
    }
}
