// Stand-in for com.anythink.expressad.advanced.controller.CampaignRenderer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.controller;

import com.anythink.expressad.advanced.view.ATNativeAdvancedView;
import com.anythink.expressad.foundation.model.CampaignInfo;

public class CampaignRenderer {
    public static Object render(ATNativeAdvancedView atNativeAdvancedView, CampaignInfo campaignInfo, String s, String s2, int i, CampaignRenderer.RenderCallback renderCallback) {
        return null;
    }

    public interface RenderCallback {
        void onFailed();
        void onReady();
    }
}
