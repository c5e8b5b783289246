// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

public class ModelKeys {
    public static String decodeKey(String string) {
        return null;
    }
}
