// Stand-in for com.anythink.expressad.video.dynview.listener.ListItemListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class ListItemListener {
    public Object onCountdownFinished() {
        return null;
    }

    public void onItemClick(CampaignInfo campaignInfo, int i) {
    }
}
