// Stand-in for com.anythink.expressad.advanced.controller.CampaignRenderer (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.controller;

import com.anythink.expressad.advanced.view.ATNativeAdvancedView;
import com.anythink.expressad.foundation.model.CampaignInfo;

public class CampaignRenderer {
    public static Object render(ATNativeAdvancedView aTNativeAdvancedView, CampaignInfo campaignInfo, String s, String s2, int i, CampaignRenderer.RenderCallback renderCallback) {
        return null;
    }

    public interface RenderCallback {
        void onFailed();
        void onReady();
    }
}
