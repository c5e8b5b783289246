// Stand-in for com.anythink.expressad.advanced.load.NativeAdvancedLoader (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.load;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class NativeAdvancedLoader {
    public void finishLoading() {
    }

    public boolean isLoading() {
        return false;
    }

    public void onCampaignLoaded(CampaignInfo campaignInfo, boolean b) {
    }
}
