// Stand-in for Pangle SDK internal class a_2 (multipro aidl): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro.aidl.a;

import com.bytedance.sdk.openadsdk.IRewardAdInteractionListener;

public class a_2 {
    public void executeRewardVideoCallback(String string, String string2, boolean flag, int i, String string3, int i2, String string4) {
    }

    public void registerRewardVideoListener(String string, IRewardAdInteractionListener iRewardAdInteractionListener) {
    }
}
