// Stand-in for Pangle SDK internal class DeepLinkInfo (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class DeepLinkInfo {
    public String getPackageName() {
        return null;
    }

    public String getDeepLinkUrl() {
        return null;
    }
}
