// Stand-in for com.ironsource.mediationsdk.adunit.controller.listener.AdUnitRewardListener (ironSource SDK
// internal): a rewarded instance also reports its reward.
package com.ironsource.mediationsdk.adunit.controller.listener;

import com.ironsource.mediationsdk.adunit.smash.base.RewardedSmash;
import com.ironsource.mediationsdk.model.Placement;

public interface AdUnitRewardListener extends AdUnitInteractionListener {
    void onRewardedShow(RewardedSmash<?> smash, Placement placement);
}
