// Stand-in for Pangle SDK internal class AdEventKeys (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class AdEventKeys {
    public static String xorDecode(String string) {
        return null;
    }
}
