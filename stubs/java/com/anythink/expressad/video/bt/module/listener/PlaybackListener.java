// Stand-in for com.anythink.expressad.video.bt.module.listener.PlaybackListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.video.bt.module.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.videocommon.model.PlacementConfig;

public interface PlaybackListener {
    void onCampaignReady(CampaignInfo campaignInfo);
    void onPlayFailed(String s);
    void onPlayPause();
    void onPlayProgress(boolean b, int i);
    void onPlayResume();
    void onPlayStart();
    void onPlayStateChanged(boolean b, PlacementConfig placementConfig);
}
