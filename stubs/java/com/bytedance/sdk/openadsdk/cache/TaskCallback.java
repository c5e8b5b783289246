// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.cache;

import com.bytedance.sdk.openadsdk.cache.report.HttpRequest;

public class TaskCallback {
    public HttpRequest buildRequest() {
        return null;
    }
}
