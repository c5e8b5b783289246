// Stand-in for Pangle SDK internal interface CacheRecord (cache core model): one record of the SDK's event cache; implemented by EntryFactory and ControlTask; members default to neutral answers.
package com.bytedance.sdk.component.cache.core.model;

import com.bytedance.sdk.component.cache.entry.JsonCache;
import org.json.JSONObject;

public interface CacheRecord {
    default String toJson() { return null; }
    default String getId() { return null; }
    default int getPriority() { return 0; }
    default CacheRecord getMeta() { return null; }
    default byte getType() { return 0; }
    default int getSubType() { return 0; }
    default int getCategory() { return 0; }
    default void setTimestamp(long l) { }
    default Object getPayload() { return null; }
    default long getTimestamp() { return 0L; }
    default long getSequence() { return 0L; }
    default JsonCache getJsonCache() { return null; }
    default void setStage(byte value) { }
    default void setStartTime(long l) { }
    default void setKey(String string) { }
    default void setExtra(JSONObject jSONObject) { }
    default void setSubStage(byte value) { }
    default void setEndTime(long l) { }
    default void setPath(String string) { }
    default String getKey() { return null; }
    default void setDuration(long l) { }
    default byte getStage() { return 0; }
    default byte getSubStage() { return 0; }
    default JSONObject getExtra() { return null; }
    default long getStartTime() { return 0L; }
    default long getEndTime() { return 0L; }
}
