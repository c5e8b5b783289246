// Stand-in for Pangle SDK internal class TaskCallback (cache): a queued report that builds its request when run; callers override buildRequest, createRequest or build (one step under three names).
package com.bytedance.sdk.openadsdk.cache;

import com.bytedance.sdk.openadsdk.cache.report.HttpRequest;
import org.json.JSONException;

public class TaskCallback {
    public HttpRequest buildRequest() throws JSONException {
        return createRequest();
    }

    public HttpRequest createRequest() throws JSONException {
        return build();
    }

    public HttpRequest build() throws JSONException {
        return null;
    }
}
