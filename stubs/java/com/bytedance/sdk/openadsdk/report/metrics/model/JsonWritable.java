// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import org.json.JSONObject;

public interface JsonWritable {
    void writeJson(JSONObject jSONObject);
}
