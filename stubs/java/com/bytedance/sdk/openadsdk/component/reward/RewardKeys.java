// Stand-in for Pangle SDK internal class RewardKeys (reward): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward;

public class RewardKeys {
    public static String xorDecode(String string) {
        return null;
    }
}
