// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.reward;

public class RewardKeys {
    public static String xorDecode(String string) {
        return null;
    }
}
