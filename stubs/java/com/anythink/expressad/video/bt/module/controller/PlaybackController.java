// Stand-in for com.anythink.expressad.video.bt.module.controller.PlaybackController (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module.controller;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.videocommon.model.PlacementConfig;

public class PlaybackController {
    public void onCampaignReady(String s, CampaignInfo campaignInfo) {
    }

    public void onPlayFailed(String s, String s2) {
    }

    public void onPlayStateChanged(String s, boolean b, PlacementConfig placementConfig) {
    }

    public void pausePlay(String s) {
    }

    public void resumePlay(String s) {
    }

    public void startPlay(String s) {
    }
}
