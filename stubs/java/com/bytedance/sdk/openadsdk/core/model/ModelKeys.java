// Stand-in for Pangle SDK internal class ModelKeys (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class ModelKeys {
    public static String decodeKey(String string) {
        return null;
    }
}
