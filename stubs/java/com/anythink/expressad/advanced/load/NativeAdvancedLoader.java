// Stand-in for com.anythink.expressad.advanced.load.NativeAdvancedLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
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
