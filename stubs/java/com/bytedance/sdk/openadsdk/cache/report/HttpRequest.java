// Stand-in for Pangle SDK internal interface HttpRequest (cache report): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.cache.report;

import org.json.JSONObject;

public interface HttpRequest {
    JSONObject toJson();

    default HttpRequest create() {
        return null;
    }

    default HttpRequest setType(Object obj) {
        return null;
    }

    default HttpRequest setBody(String string) {
        return null;
    }

    default HttpRequest setAdType(String string) {
        return null;
    }

    default ReportRequest setRequestId(String string) {
        return null;
    }
}
