// Stand-in for Pangle SDK internal class KeywordConfig (core model): the keyword list of the SDK's settings; no settings are fetched, so it is empty.
package com.bytedance.sdk.openadsdk.core.model;

import java.util.ArrayList;
import java.util.List;

public class KeywordConfig {
    private final List<String> keywords = new ArrayList<>();

    public KeywordConfig(Object obj) {
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public String getSuffix() {
        return "";
    }
}
