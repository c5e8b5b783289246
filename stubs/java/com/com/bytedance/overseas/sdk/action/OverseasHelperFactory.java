// Stand-in for Pangle SDK internal class OverseasHelperFactory (overseas action): only the members its callers use; nothing is fetched, answers are neutral.
package com.com.bytedance.overseas.sdk.action;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class OverseasHelperFactory {
    public static OverseasHelper create(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel, String string) {
        return null;
    }
}
