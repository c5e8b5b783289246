/*
 * Sets up the interstitial ad unit. It builds an AdUnitConfig from the interstitial settings and
 * supplies the adapter and instance factories that the shared flow calls. createAdapter takes a
 * network's adapter from the repository and accepts it only if it supports interaction.
 * createAdInstance wraps that adapter in an InterstitialSmash that reports back to this unit.
 */
package com.ironsource.mediationsdk.adunit.controller;

import com.ironsource.mediationsdk.AdapterRepository;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdInteractionAdapter;
import com.ironsource.mediationsdk.adunit.controller.state.AdUnitState;
import com.ironsource.mediationsdk.adunit.smash.InterstitialSmash;
import com.ironsource.mediationsdk.adunit.smash.SmashConfig;
import com.ironsource.mediationsdk.adunit.smash.base.AdUnitSmash;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.InterstitialSettings;
import com.ironsource.mediationsdk.model.NetworkSettings;
import app.util.AppUtils;

import java.util.List;
import java.util.Set;

public final class InterstitialAdUnit extends InteractiveAdUnit {
    public InterstitialAdUnit(List<NetworkSettings> instances, InterstitialSettings config,
                              String adUnitId, Set<ImpressionDataListener> impressionDataListeners, IronSourceSegment segment) {
        // The timer state starts IDLE with the auction's reload interval and delay, so
        // AdTimer.start and startImmediately do nothing while it stays IDLE.
        super(new AdUnitConfig(IronSource.AD_UNIT.INTERSTITIAL,
                        adUnitId,
                        instances,
                        config.auctionSettings,
                        config.maxInstancesToLoad,
                        config.instanceTimeout,
                        config.delayLoadFailure,
                        -1,
                        new AdUnitState(AdUnitState.AdUnitStateValue.IDLE, config.auctionSettings.reloadInterval, config.auctionSettings.reloadDelay),
                        config.biddingSettings,
                        config.loadingSettings),
                impressionDataListeners, segment);
    }

    @Override
    public final String getTag() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final BaseAdInteractionAdapter createAdapter(NetworkSettings networkSettings, IronSource.AD_UNIT adUnit) {
        // The repository is asked for the adapter using both the network settings and the ad unit
        // type.
        BaseAdAdapter baseAdAdapter = AdapterRepository.getInstance()
                .getAdAdapter(networkSettings, adUnit);
        // A missing adapter and an adapter without interaction support both return null, so
        // callers cannot tell the two cases apart.
        if (baseAdAdapter != null && baseAdAdapter instanceof BaseAdInteractionAdapter) {
            try {
                return (BaseAdInteractionAdapter) baseAdAdapter;
            } catch (Exception e) {
                IronLog.INTERNAL.error(AppUtils.decodeBase64Utf8("") + e.getMessage());
            }
        }
        return null;
    }

    @Override
    public final AdUnitSmash createAdInstance(NetworkSettings networkSettings, BaseAdAdapter ad, int providerPriority, String adUnitLevelPlacement) {
        // The cast assumes the adapter came from createAdapter. Any other BaseAdAdapter type
        // throws ClassCastException here.
        BaseAdInteractionAdapter ironSourceBaseAd = (BaseAdInteractionAdapter) ad;
        // adSize, expiryDelay and timeout come from inherited fields. The unit itself is passed as
        // the instance's listener, so show callbacks reach InteractiveAdUnit.
        return new InterstitialSmash(new SmashConfig(IronSource.AD_UNIT.INTERSTITIAL, config.adUnitId, providerPriority, adSize, adUnitLevelPlacement, expiryDelay, timeout, networkSettings, config.loadTimeout),
                ironSourceBaseAd, this);
    }

}
