/*
 * A key string and a long value, set once in the constructor and written as two entries of a JSON
 * object.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class NamedLongValue implements JsonWritable {

    private String key;
    private long value;

    public NamedLongValue(String key, long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            // With Android's org.json, a null key removes that entry, so only the value appears in
            // the output.
            object.put(AppUtils.decodeBase64Utf8(""), key);
            object.put(AppUtils.decodeBase64Utf8(""), value);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
