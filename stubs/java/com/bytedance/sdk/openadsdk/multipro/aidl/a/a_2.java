// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro.aidl.a;

import com.bytedance.sdk.openadsdk.IRewardAdInteractionListener;

public class a_2 {
    public void executeRewardVideoCallback(String string, String string2, boolean flag, int i, String string3, int i2, String string4) {
    }

    public void registerRewardVideoListener(String string, IRewardAdInteractionListener iRewardAdInteractionListener) {
    }
}
