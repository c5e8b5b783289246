// Stand-in for com.anythink.expressad.video.dynview.listener.ItemClickListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class ItemClickListener {
    public Object onClose() {
        return null;
    }

    public void onItemClick(CampaignInfo campaignInfo) {
    }
}
