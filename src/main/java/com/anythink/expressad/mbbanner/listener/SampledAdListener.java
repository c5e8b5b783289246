/*
 * Wraps an AdEventListener and forwards every event to the delegate when it is non-null. When a
 * non-empty campaign list arrives it decides once, from the first campaign and the configured
 * sample rate, whether to skip this load. While skipAd is set, onAdLoaded is not forwarded, and
 * onAdShown always passes skipAd as its second argument in place of the incoming flag.
 */
package com.anythink.expressad.mbbanner.listener;

import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.util.List;
import java.util.Random;

public class SampledAdListener implements AdEventListener {

    private static final String TAG = "";
    /**
     * Starts false and is set again only by a non-empty list, so its value holds until the next
     * such list.
     */
    private boolean skipAd = false;

    private ConfigEntry rateConfig;
    private AdEventListener delegate;

    /**
     * 非竞价广告且采样比<1时,进行采样逻辑
     */
    private static boolean shouldSkip(ConfigEntry unitConfig, boolean isBidAd) {
        // Exempt ads and a null config never skip; a rate of exactly 1.0 returns early. Otherwise
        // a random value in [0, 1) above the rate skips. Example: rate 0.3 and draw 0.5 skips, so
        // about 70% of loads skip; any rate of 1 or more never skips.
        if (isBidAd) {
            return false;
        }
        if (unitConfig != null) {
            if (unitConfig.getSampleRate() == 1.0) {
                return false;
            }
            double sampleRate = unitConfig.getSampleRate();
            if (new Random().nextDouble() > sampleRate) {
                return true;
            }
        }
        return false;
    }


    public SampledAdListener(AdEventListener listener, ConfigEntry config) {
        rateConfig = config;
        delegate = listener;
    }

    @Override
    public final void onAdStart() {
        AdEventListener adEventListener = delegate;
        if (adEventListener != null) {
            adEventListener.onAdStart();
        }
    }

    @Override
    public final void onAdLoaded(CampaignInfo cm) {
        AdEventListener adEventListener = delegate;
        // A skipped load stops here, while the list, error and finish callbacks still reach the
        // delegate.
        if (adEventListener != null && !skipAd) {
            adEventListener.onAdLoaded(cm);
        }
    }

    @Override
    public final void onAdShown(CampaignInfo campaignInfo, boolean success) {
        AdEventListener adEventListener = delegate;
        if (adEventListener != null) {
            // The delegate receives skipAd as its second argument; the incoming success value is
            // not passed on.
            adEventListener.onAdShown(campaignInfo, skipAd);
        }
    }

    @Override
    public final void onAdError(String errMsg) {
        AdEventListener adEventListener = delegate;
        if (adEventListener != null) {
            adEventListener.onAdError(errMsg);
        }
    }

    @Override
    public final void onAdListLoaded(List<CampaignInfo> list) {
        try {
            if (list != null && list.size() > 0) {
                // The first campaign's exempt flag decides for the whole list.
                boolean isBidAd = list.get(0).isExempt();
                skipAd = shouldSkip(rateConfig, isBidAd);
                AdLog.logWarn(TAG, "" + skipAd);
            }
        } catch (Exception e) {
            // If sampling throws, the error is logged, skipAd keeps its previous value, and the
            // list is still forwarded.
            AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), e);
        }
        AdEventListener adEventListener = delegate;
        if (adEventListener != null) {
            adEventListener.onAdListLoaded(list);
        }
    }

    @Override
    public final void onAdFinished(boolean success) {
        AdEventListener adEventListener = delegate;
        if (adEventListener != null) {
            adEventListener.onAdFinished(success);
        }
    }

    @Override
    public final void onAdClicked() {
        AdEventListener adEventListener = delegate;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventListener adEventListener = delegate;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
    }

    @Override
    public final void onAdDestroyed() {
        AdEventListener adEventListener = delegate;
        if (adEventListener != null) {
            adEventListener.onAdDestroyed();
        }
    }
}
