// Stand-in for Pangle SDK internal class CacheRecord (cache core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.core.model;

import org.json.JSONObject;

public class CacheRecord extends ControlTask {
    public JSONObject toJson() {
        return null;
    }

    public String getId() {
        return null;
    }

    public int getPriority() {
        return 0;
    }

    public CacheRecord getMeta() {
        return null;
    }

    public int getType() {
        return 0;
    }

    public int getSubType() {
        return 0;
    }

    public int getCategory() {
        return 0;
    }

    public void setTimestamp(long l) {
    }

    public Object getPayload() {
        return null;
    }

    public long getTimestamp() {
        return 0L;
    }

    public long getSequence() {
        return 0L;
    }
}
