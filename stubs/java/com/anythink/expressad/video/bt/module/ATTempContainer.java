// Stand-in for com.anythink.expressad.video.bt.module.ATTempContainer (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.videocommon.model.PlacementConfig;
import com.anythink.expressad.videocommon.setting.AdSettings;

public class ATTempContainer {
    public ATTempContainer(Context context) {
    }

    public void setBigOffer() {
    }

    public void setBigOffer(boolean b) {
    }

    public void setCampaign() {
    }

    public void setCampaign(CampaignInfo campaignInfo) {
    }

    public void setCampaignExpired() {
    }

    public void setCampaignExpired(boolean b) {
    }

    public void setDeveloperExtraData() {
    }

    public void setDeveloperExtraData(String s) {
    }

    public void setInstanceId() {
    }

    public void setInstanceId(String s) {
    }

    public void setMute() {
    }

    public void setMute(int i) {
    }

    public void setReward() {
    }

    public void setReward(PlacementConfig placementConfig) {
    }

    public void setRewardId() {
    }

    public void setRewardId(String s) {
    }

    public void setRewardUnitSetting() {
    }

    public void setRewardUnitSetting(AdSettings adSettings) {
    }

    public void setUnitId() {
    }

    public void setUnitId(String s) {
    }

    public void setUserId() {
    }

    public void setUserId(String s) {
    }
}
