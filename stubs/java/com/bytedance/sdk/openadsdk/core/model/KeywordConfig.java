// Stand-in for Pangle SDK internal class KeywordConfig (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class KeywordConfig {
    public KeywordConfig(Object obj) {
    }

    public Object getKeywords() {
        return null;
    }

    public Object getSuffix() {
        return null;
    }
}
