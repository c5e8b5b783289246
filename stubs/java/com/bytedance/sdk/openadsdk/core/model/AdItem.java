// Stand-in for Pangle SDK internal class AdItem (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class AdItem {
    public static String xorDecode(String string) {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public String getKey() {
        return null;
    }

    public String getValue() {
        return null;
    }
}
