// Stand-in for Pangle SDK internal class AdManager2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.com.bytedance.overseas.sdk.action.OverseasHelper;

public class AdManager2 {
    public static AdManager2 getInstance() {
        return null;
    }

    public AdModel getAdModel() {
        return null;
    }

    public void clear() {
    }

    public void setAdModel(AdModel adModel) {
    }

    public OverseasHelper getOverseasHelper() {
        return null;
    }
}
