// Stand-in for com.anythink.expressad.mbbanner.listener.AdEventListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.mbbanner.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;
import java.util.List;

public interface AdEventListener {
    void onAdClicked();
    void onAdClosed();
    void onAdDestroyed();
    void onAdError(String s);
    void onAdFinished(boolean b);

    default void onAdListLoaded(List<CampaignInfo> list) {
    }

    void onAdLoaded(CampaignInfo campaignInfo);
    void onAdShown(CampaignInfo campaignInfo, boolean b);
    void onAdStart();
}
