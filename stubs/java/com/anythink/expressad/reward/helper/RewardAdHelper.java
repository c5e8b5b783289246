// Stand-in for com.anythink.expressad.reward.helper.RewardAdHelper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.reward.helper;

import com.anythink.core.common.manager.AdHolder;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.videocommon.listener.VideoEventListener;

public class RewardAdHelper implements AdHolder {
    public boolean isReady() {
        return false;
    }

    public void load(AdResponse adResponse) {
    }

    public void setAdMode(boolean b) {
    }

    public void setOrientation(int i) {
    }

    public void setPlacement(String s, String s2) {
    }

    public Object setRewardListener(VideoEventListener videoEventListener) {
        return null;
    }
}
