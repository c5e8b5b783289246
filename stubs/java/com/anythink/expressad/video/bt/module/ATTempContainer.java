// Stand-in for com.anythink.expressad.video.bt.module.ATTempContainer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.widget.FrameLayout;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.videocommon.model.PlacementConfig;
import com.anythink.expressad.videocommon.setting.AdSettings;

public class ATTempContainer extends FrameLayout {
    public ATTempContainer(Context context) {
        super(context);
    }

    public String getInstanceId() {
        return null;
    }

    public Object notifyEvent(String s) {
        return null;
    }

    public Object onDestroy() {
        return null;
    }

    public Object preload() {
        return null;
    }

    public void setBigOffer(boolean b) {
    }

    public void setCampaign(CampaignInfo campaignInfo) {
    }

    public void setCampaignExpired(boolean b) {
    }

    public void setDeveloperExtraData(String s) {
    }

    public void setInstanceId(String s) {
    }

    public void setMute(int i) {
    }

    public Object setNotchPadding(int i, int i2, int i3, int i4, int i5) {
        return null;
    }

    public void setReward(PlacementConfig placementConfig) {
    }

    public void setRewardId(String s) {
    }

    public void setRewardUnitSetting(AdSettings adSettings) {
    }

    public void setUnitId(String s) {
    }

    public void setUserId(String s) {
    }
}
