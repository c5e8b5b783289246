// Stand-in for Pangle SDK internal interface CacheRecord (event cache model): the callbacks its callers implement or call.
package com.bytedance.sdk.component.event.cache.model;

import com.bytedance.sdk.component.cache.entry.JsonCache;
import org.json.JSONObject;

public interface CacheRecord {
    JsonCache getJsonCache();

    void setStage(byte value);

    void setStartTime(long l);

    void setKey(String string);

    void setExtra(JSONObject jSONObject);

    byte getType();

    void setSubStage(byte value);

    void setEndTime(long l);

    void setPath(String string);

    String getKey();

    void setDuration(long l);

    byte getStage();

    byte getSubStage();

    String toJson();

    JSONObject getExtra();

    long getStartTime();

    long getEndTime();
}
