// Stand-in for com.ironsource.mediationsdk.adunit.controller.listener.AdUnitRewardListener (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.controller.listener;

public interface AdUnitRewardListener {
    Object cache = null;
    Object adUnitHolder = null;
}
