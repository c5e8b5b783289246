// Stand-in for Pangle SDK internal class AdManager2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.com.bytedance.overseas.sdk.action.OverseasHelper;
import p14m.R1506;
import p14m.R1507;

public class AdManager2 {
    public static AdManager2 getInstance() {
        return null;
    }

    public AdModel getAdModel() {
        return null;
    }

    public R1506 clear() {
        return null;
    }

    public R1507 setAdModel(AdModel adModel) {
        return null;
    }

    public OverseasHelper getOverseasHelper() {
        return null;
    }
}
