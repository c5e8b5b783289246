// Stand-in for com.anythink.expressad.video.dynview.listener.ListItemListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class ListItemListener {
    public Object onCountdownFinished() {
        return null;
    }

    public void onItemClick(CampaignInfo campaignInfo, int i) {
    }
}
