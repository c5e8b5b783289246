// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

public class AdEventKeys {
    public static String xorDecode(String string) {
        return null;
    }
}
