/*
 * Adds reward delivery on top of the interactive show flow. An instance reports a granted reward
 * through onRewardedShow, which forwards the placement and that instance's cached AdInfo to the
 * public rewarded video callbacks. Concrete subclasses fix the instance type, and the adapter type
 * is bound to one with a reward listener.
 */
package com.ironsource.mediationsdk.adunit.controller;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.RewardedVideoCallbacks;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdInteractionAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdRewardListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.controller.listener.AdUnitRewardListener;
import com.ironsource.mediationsdk.adunit.smash.base.RewardedSmash;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.Placement;
import app.util.AppUtils;

import java.util.Set;

/**
 * Base class to be used in rewarded video ad units
 *
 * @param <Smash> instances manager
 */
public abstract class RewardedAdUnit<Smash extends RewardedSmash<?>> extends InteractiveAdUnit<Smash, BaseAdInteractionAdapter<?, AdapterAdRewardListener>>
        implements AdUnitRewardListener {
    public RewardedAdUnit(AdUnitConfig config, Set<ImpressionDataListener> impressionDataListeners, IronSourceSegment segment) {
        super(config, impressionDataListeners, segment);
    }

    @Override
    public final void onRewardedShow(RewardedSmash<?> smash, Placement placement) {
        IronLog.INTERNAL.verbose(tag(smash.getLogName()));
        // AdInfo is looked up by the rewarding instance's own key, not the cache's current key.
        AdInfo adInfo = cache.getAdInfo(smash.getInstanceKey());
        // For any ad unit type other than rewarded video, no reward is sent and only a warning is
        // logged.
        if (adUnitHolder.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            RewardedVideoCallbacks.getInstance().onAdRewarded(placement, adInfo);
            return;
        }
        IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnitHolder.adUnit);
    }
}
