// Stand-in for com.ralnevan.insight.entity.CrashEntity (crash SDK internal): one crash report as JSON: its data,
// its header and the helpers that put values into report JSON. Reports stay on the device.
package com.ralnevan.insight.entity;

import android.content.Context;

import com.ralnevan.insight.CrashType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public class CrashEntity {
    private final JSONObject data;
    private Header header;

    public CrashEntity() {
        this(new JSONObject());
    }

    public CrashEntity(JSONObject data) {
        this.data = data != null ? data : new JSONObject();
    }

    public static CrashEntity create(long time, Context context, Thread thread, Throwable throwable) {
        CrashEntity entity = new CrashEntity();
        entity.put("time", time);
        if (thread != null) {
            entity.put("thread", thread.getName());
        }
        if (throwable != null) {
            entity.put("exception", String.valueOf(throwable));
        }
        return entity;
    }

    public static CrashEntity newInstance(long time, Context context, String log) {
        CrashEntity entity = create(time, context, null, null);
        entity.put("log", log);
        return entity;
    }

    public JSONObject getJson() {
        return data;
    }

    public JSONObject getData() {
        return data;
    }

    public JSONObject toJson() {
        return data;
    }

    public Header getHeader() {
        if (header == null) {
            header = new Header(data.optJSONObject("header"));
        }
        return header;
    }

    public void setHeader(JSONObject json) {
        put("header", json);
        header = null;
    }

    public void put(String key, Object value) {
        try {
            data.put(key, value instanceof CrashType ? ((CrashType) value).getName() : value);
        } catch (JSONException ignored) {
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putExtra(String key, String value) {
        JSONObject extra = data.optJSONObject("extra");
        if (extra == null) {
            extra = new JSONObject();
            put("extra", extra);
        }
        putField(extra, key, value);
    }

    public void record(String key, String value) {
        putExtra(key, value);
    }

    public void mergeData(JSONObject other) {
        putAll(data, other);
    }

    public void addDeviceInfo(JSONObject info) {
        put("device", info);
    }

    public String getLaunchState() {
        return data.optString("launch_state");
    }

    public String getProcessState() {
        return data.optString("process_state");
    }

    public String getMemoryState() {
        return data.optString("memory_state");
    }

    public String getStorageState() {
        return data.optString("storage_state");
    }

    public String getSessionState() {
        return data.optString("session_state");
    }

    // session values of past runs are not kept by the stand-in
    public static String getSessionState(String sessionId) {
        return "";
    }

    public static int getSessionCount(String sessionId) {
        return 0;
    }

    public static boolean getSessionFlag(String sessionId) {
        return false;
    }

    public static String getSessionTag(String sessionId) {
        return "";
    }

    public static void putContextInfo(JSONObject json, JSONObject contextInfo) {
        putField(json, "context", contextInfo);
    }

    public static void putAll(JSONObject json, Map<? extends String, ?> values) {
        if (json == null || values == null) {
            return;
        }
        for (Map.Entry<? extends String, ?> entry : values.entrySet()) {
            putField(json, entry.getKey(), entry.getValue());
        }
    }

    public static void putAll(JSONObject json, JSONObject values) {
        if (json == null || values == null) {
            return;
        }
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            String key = it.next();
            putField(json, key, values.opt(key));
        }
    }

    public static JSONObject putField(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static JSONObject putField(JSONObject json, String group, String key, Object value) {
        return putNested(json, group, key, value);
    }

    public static JSONObject putNested(JSONObject json, String group, String key, Object value) {
        JSONObject inner = json.optJSONObject(group);
        if (inner == null) {
            inner = new JSONObject();
            putField(json, group, inner);
        }
        return putField(inner, key, value);
    }

    public static JSONObject putFilter(JSONObject json, String group, String key, Object value) {
        return putNested(json, group, key, value);
    }
}
