// Stand-in for com.anythink.expressad.mbbanner.common.listener.BannerRequestListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.mbbanner.common.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;
import java.util.List;

public interface BannerRequestListener {
    void onAutoRefreshChanged(boolean b);
    void onCampaignChanged(CampaignInfo campaignInfo, boolean b);
    void onCampaignReady(CampaignInfo campaignInfo);
    void onCampaignsLoaded(List<CampaignInfo> list);
    void onError(String s);
    void onLeaveApp();
    void onReady();
    void onRefreshed();
    void onShown();
}
