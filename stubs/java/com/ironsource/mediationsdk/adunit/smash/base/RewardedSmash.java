// Stand-in for com.ironsource.mediationsdk.adunit.smash.base.RewardedSmash (ironSource SDK internal): a network
// instance of a rewarded ad unit.
package com.ironsource.mediationsdk.adunit.smash.base;

import com.ironsource.mediationsdk.adunit.controller.listener.AdUnitRewardListener;
import com.ironsource.mediationsdk.adunit.smash.SmashConfig;

public class RewardedSmash<Adapter> extends InteractiveSmash<Adapter> {
    public RewardedSmash(SmashConfig config, Adapter adapter, AdUnitRewardListener listener) {
        super(config, adapter, listener);
    }
}
