// Stand-in for Pangle SDK internal interface HttpRequest (cache report): a report the SDK's queue sends as JSON.
package com.bytedance.sdk.openadsdk.cache.report;

import org.json.JSONObject;

public interface HttpRequest {
    JSONObject toJson();
}
