/*
 * A name and a size, fixed at construction and written as two entries of a JSON object.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class NamedSizeValue implements JsonWritable {
    private String name;
    private long size;

    public NamedSizeValue(String name, long size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            // A null name removes its entry under Android's org.json, leaving only the size.
            object.put(AppUtils.decodeBase64Utf8(""), name);
            object.put(AppUtils.decodeBase64Utf8(""), size);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
