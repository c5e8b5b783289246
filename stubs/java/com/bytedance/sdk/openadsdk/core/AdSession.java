// Stand-in for Pangle SDK internal class AdSession (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

public class AdSession extends UriHandler {
    public boolean shouldInterceptUrl() {
        return false;
    }
}
