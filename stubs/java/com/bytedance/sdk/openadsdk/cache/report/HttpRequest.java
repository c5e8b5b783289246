// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.cache.report;

import org.json.JSONObject;

public interface HttpRequest {
    JSONObject toJson();
}
