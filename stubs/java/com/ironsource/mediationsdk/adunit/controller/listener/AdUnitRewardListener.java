// Stand-in for com.ironsource.mediationsdk.adunit.controller.listener.AdUnitRewardListener (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller.listener;

import com.ironsource.mediationsdk.adunit.smash.base.RewardedSmash;
import com.ironsource.mediationsdk.model.Placement;

public interface AdUnitRewardListener {
    Object cache = null;
    Object adUnitHolder = null;
    void onRewardedShow(RewardedSmash<?> rewardedSmash, Placement placement);
}
