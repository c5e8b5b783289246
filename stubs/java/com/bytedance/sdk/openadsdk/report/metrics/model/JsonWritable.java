// Stand-in for Pangle SDK internal interface JsonWritable (report metrics model): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import org.json.JSONObject;

public interface JsonWritable {
    void writeJson(JSONObject jSONObject);

    /** The same step under the name the reporters call. */
    default void writeTo(JSONObject jSONObject) {
        writeJson(jSONObject);
    }
}
