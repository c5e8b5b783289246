// Stand-in for Pangle SDK internal class TaskCallback (cache): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.cache;

import com.bytedance.sdk.openadsdk.cache.report.HttpRequest;
import org.json.JSONException;

public class TaskCallback {
    public HttpRequest buildRequest() {
        return null;
    }

    public HttpRequest createRequest() throws JSONException {
        return null;
    }

    public HttpRequest build() throws JSONException {
        return null;
    }
}
