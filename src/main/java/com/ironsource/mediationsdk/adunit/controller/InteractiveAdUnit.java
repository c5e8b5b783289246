/*
 * Drives the show flow for full-screen ad units on top of AbstractAdUnit. showAd checks the unit
 * status, placement and capping under the shared lock, picks the first available instance from the
 * cache and asks it to show. The instance then reports back through the listener callbacks here.
 * The success and close callbacks update show counts, impression data and the reload timer, then
 * forward to the interstitial or rewarded video public callbacks chosen by ad unit type. Each show
 * failure, whether found in showAd or reported by an instance, goes through reportShowError, which
 * also restarts the reload timer at once.
 */
package com.ironsource.mediationsdk.adunit.controller;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.AuctionHelper;
import com.ironsource.mediationsdk.InstanceStates;
import com.ironsource.mediationsdk.InterstitialCallbacks;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.RewardedVideoCallbacks;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdInteractionAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.controller.listener.AdUnitInteractionListener;
import com.ironsource.mediationsdk.adunit.controller.state.AdUnitState;
import com.ironsource.mediationsdk.adunit.smash.base.InteractiveSmash;
import com.ironsource.mediationsdk.auction.AuctionResponseItem;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.PlacementCapping;
import com.ironsource.mediationsdk.utils.ShowCounter;
import app.util.AppUtils;

import java.util.Set;

/**
 * Base class to be used in interactive ad units (rewarded video, interstitial, ...)
 *
 * @param <Smash>   instances manager
 * @param <Adapter> adapter for this ad unit
 */
public abstract class InteractiveAdUnit<Smash extends InteractiveSmash<?>, Adapter extends BaseAdInteractionAdapter<?, ? extends AdapterAdInteractionListener>>
        extends AbstractAdUnit<Smash, Adapter> implements AdUnitInteractionListener {
    public InteractiveAdUnit(AdUnitConfig config, Set<ImpressionDataListener> impressionDataListeners, IronSourceSegment segment) {
        super(config, impressionDataListeners, segment);
    }

    @Override
    public final boolean isReadyToShow() {
        // Only the status read is done under the lock. The network check and the instance scan run
        // outside it.
        boolean ready;
        synchronized (lock) {
            ready = status == AdUnitStatus.READY;
        }
        if (!ready) {
            return false;
        }

        // A READY status alone is not enough. When requiresNetwork is set, the device must also be
        // connected.
        if (requiresNetwork && !IronSourceUtils.isNetworkConnected(ContextProvider.getInstance().getApplicationContext())) {
            return false;
        }

        // At least one current instance must be available. An empty instance list makes the result
        // false.
        for (Smash smash : cache.getCurrentSmashes()) {
            if (smash.isAvailable()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String getLoadedInstanceNames() {
        StringBuilder loadedInstanceNames = new StringBuilder();
        // The result is an empty string unless the status is READY. Only instances whose isLoaded
        // is true are listed.
        if (status == AdUnitStatus.READY) {
            for (Smash smash : cache.getCurrentSmashes()) {
                if (smash.isLoaded()) {
                    loadedInstanceNames.append(smash.getName() + AppUtils.decodeBase64Utf8(""));
                }
            }
        }
        return loadedInstanceNames.toString();
    }

    public final void showAd(Placement placement) {
        IronLog.INTERNAL.verbose(tag(AppUtils.decodeBase64Utf8("") + status));
        IronSourceError ironSourceError = null;
        Smash smash = null;
        synchronized (lock) {
            // The placement is stored before any check, so it is set even when the show fails. It
            // is read again after the lock is released.
            this.placement = placement;

            services.events.onShowCalled(getInstanceId());

            // Starts at 510 and stays 510 for ad unit types other than interstitial and rewarded
            // video.
            int errorCode = 510;
            // Only the first failing check produces an error. Already SHOWING gives 1036
            // (interstitial) or 1022 (rewarded video). Any other non-READY status gives 509. A
            // null placement gives 1020 or 1021. A capped placement gives 524.
            if (status == AdUnitStatus.SHOWING) {
                String desc = AppUtils.decodeBase64Utf8("");
                IronSource.AD_UNIT adUnit = config.adUnit;
                if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
                    errorCode = 1036;
                } else if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
                    errorCode = 1022;
                } else {
                    IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnit);
                }
                ironSourceError = new IronSourceError(errorCode, desc);
            } else if (status != AdUnitStatus.READY) {
                String desc = AppUtils.decodeBase64Utf8("");
                ironSourceError = new IronSourceError(509, desc);
            } else if (placement == null) {
                String desc = AppUtils.decodeBase64Utf8("");
                IronSource.AD_UNIT adUnit = config.adUnit;
                if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
                    errorCode = 1020;
                } else if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
                    errorCode = 1021;
                } else {
                    IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnit);
                }
                ironSourceError = new IronSourceError(errorCode, desc);
            } else if (PlacementCapping.isCapped(ContextProvider.getInstance().getApplicationContext(), placement.getPlacementName(), config.adUnit)) {
                String desc = AppUtils.decodeBase64Utf8("") + placement.getPlacementName() + AppUtils.decodeBase64Utf8("");
                ironSourceError = new IronSourceError(524, desc);
            }

            if (ironSourceError == null) {
                StringBuffer buffer = new StringBuffer();
                // Instances are scanned in cache order. The first available one is marked
                // selected, and the status changes to SHOWING inside the lock, so a concurrent
                // showAd is rejected by the SHOWING check. Earlier instances are marked unselected
                // and add any stored error to the buffer. Later instances are left untouched.
                for (Smash currentSmash : cache.getCurrentSmashes()) {
                    if (currentSmash.isAvailable()) {
                        setStatus(AdUnitStatus.SHOWING);
                        currentSmash.setSelected(true);
                        smash = currentSmash;
                        break;
                    }

                    if (currentSmash.getError() != null) {
                        buffer.append(currentSmash.getName() + AppUtils.decodeBase64Utf8("") + currentSmash.getError() + AppUtils.decodeBase64Utf8(""));
                    }
                    currentSmash.setSelected(false);
                    IronLog.INTERNAL.verbose(tag(currentSmash.getLogName() + AppUtils.decodeBase64Utf8("")));
                }

                // When no instance is available, the collected per-instance errors become the
                // low-level detail of a no-ads-to-show error.
                if (smash == null) {
                    ironSourceError = ErrorBuilder.buildNoAdsToShowError(config.adUnit.toString());
                    reportShowError(buffer.toString(), ironSourceError);
                }
            } else {
                IronLog.API.error(tag(ironSourceError.getErrorMessage()));
                reportShowError("", ironSourceError);
            }
        }

        // The show handler start and the instance's show call run after the lock is released,
        // using the placement stored above.
        if (smash != null) {
            Placement p = this.placement;
            if (config.capping.isCapped()) {
                showHandler.start();
            }
            smash.show(p);
        }
    }

    @Override
    public final void onAdShowSuccess(InteractiveSmash<?> smash) {
        IronLog.INTERNAL.verbose(tag(smash.getLogName()));

        // The shown instance becomes the cache's current one before any of the follow-up work.
        cache.setCurrentSmash(smash);

        // loadWhileShowSupport is told about the show first. Only if it then says to load is the
        // shown instance released.
        loadWhileShowSupport.onShow(smash);
        if (loadWhileShowSupport.shouldLoad(smash)) {
            IronLog.INTERNAL.verbose(tag(smash.getName() + AppUtils.decodeBase64Utf8("")));
            smash.release();
            IronSourceUtils.sendAutomationLog(smash.getName() + AppUtils.decodeBase64Utf8(""));
        }

        // The count is incremented before the cap check, so the show that reaches the cap
        // immediately triggers onPlacementCapped. Both calls use the instance id as the key.
        PlacementCapping.incrementShowCount(ContextProvider.getInstance().getApplicationContext(), getInstanceId(), config.adUnit);

        if (PlacementCapping.isCapped(ContextProvider.getInstance().getApplicationContext(), getInstanceId(), config.adUnit)) {
            IronLog.INTERNAL.verbose(tag(AppUtils.decodeBase64Utf8("") + getInstanceId() + AppUtils.decodeBase64Utf8("")));
            services.events.onPlacementCapped(getInstanceId());
        }

        ShowCounter.getInstance().increment(config.adUnit);

        // In bidding mode, the instance's auction item provides impression data for the current
        // cache key and drives the impression report. The instance is also marked SHOWN. A missing
        // item is reported as error 1011 instead.
        if (config.isBidding()) {
            AuctionResponseItem instance = instances.get(smash.getName());
            if (instance != null) {
                cache.putImpressionData(cache.currentKey, instance.getImpressionData(getInstanceId()));
                AuctionHelper.reportImpression(instance, smash.getLoadId(), loadId, getInstanceId());
                smashStates.put(smash.getName(), InstanceStates.State.SHOWN);

                ImpressionData impressionData = instance.getImpressionData(getInstanceId());
                // Registered impression listeners are called only when the auction item returns
                // impression data, each with the same object.
                if (impressionData != null) {
                    for (ImpressionDataListener listener : impressionDataListeners) {
                        IronLog.CALLBACK.info(tag(AppUtils.decodeBase64Utf8("") + listener.getClass().getSimpleName() + AppUtils.decodeBase64Utf8("") + impressionData));
                        listener.onImpressionSuccess(impressionData);
                    }
                }
            } else {
                String adapterName = smash.getName();
                String message = AppUtils.decodeBase64Utf8("") + adapterName;
                IronLog.INTERNAL.verbose(tag(message));
                services.errors.report(1011, message, adapterName);
            }
        }

        // AdInfo is looked up by the shown instance's own key and passed to the public callback
        // for the ad unit type.
        AdInfo adInfo = cache.getAdInfo(smash.getInstanceKey());
        IronSource.AD_UNIT adUnit = adUnitHolder.adUnit;
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            InterstitialCallbacks.getInstance().onAdShowSucceeded(adInfo);
        } else if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            RewardedVideoCallbacks.getInstance().onAdShowSucceeded(adInfo);
        } else {
            IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnitHolder.adUnit);
        }

        // With capping configured, availability is turned off after every successful show.
        if (config.capping.isCapped()) {
            updateAvailability(false, false);
        }

        // The reload timer is rescheduled with its interval here only in ON_SHOW mode. ON_CLOSE
        // mode does the same in onAdClosed.
        AdUnitState timerState = adTimer.state;
        if (timerState.status == AdUnitState.AdUnitStateValue.ON_SHOW) {
            adTimer.schedule(timerState.interval);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, InteractiveSmash<?> smash) {
        // Impression data for the current key is stored even on failure in bidding mode. The
        // instance is then marked SHOW_FAILED and the unit goes back to READY_TO_LOAD before the
        // error is reported with an empty low-level detail.
        if (config.isBidding()) {
            AuctionResponseItem instance = instances.get(smash.getName());
            if (instance != null) {
                cache.putImpressionData(cache.currentKey, instance.getImpressionData(getInstanceId()));
            }
        }

        IronLog.INTERNAL.verbose(tag(smash.getLogName() + AppUtils.decodeBase64Utf8("") + error));

        smashStates.put(smash.getName(), InstanceStates.State.SHOW_FAILED);
        setStatus(AdUnitStatus.READY_TO_LOAD);
        reportShowError("", error);
    }

    @Override
    public final void onAdVisible(InteractiveSmash<?> smash) {
        IronLog.INTERNAL.verbose(tag(smash.getLogName()));
        AdInfo adInfo = cache.getAdInfo(smash.getInstanceKey());
        IronSource.AD_UNIT adUnit = adUnitHolder.adUnit;
        // Only interstitial has a visible callback. Rewarded video returns quietly, and other
        // types log a warning.
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            InterstitialCallbacks.getInstance().onAdVisible(adInfo);
            return;
        }
        if (adUnit != IronSource.AD_UNIT.REWARDED_VIDEO) {
            IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnitHolder.adUnit);
        }
    }

    @Override
    public final void onAdStarted(InteractiveSmash<?> smash) {
        IronLog.INTERNAL.verbose(tag(smash.getLogName()));
        // Rewarded video only. Any other ad unit type logs a warning.
        if (adUnitHolder.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            RewardedVideoCallbacks.getInstance().onAdStarted();
            return;
        }
        IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnitHolder.adUnit);
    }

    @Override
    public final void onAdEnded(InteractiveSmash<?> smash) {
        IronLog.INTERNAL.verbose(tag(smash.getLogName()));
        // Rewarded video only, like onAdStarted. Any other ad unit type logs a warning.
        if (adUnitHolder.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            RewardedVideoCallbacks.getInstance().onAdEnded();
            return;
        }
        IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnitHolder.adUnit);
    }

    @Override
    public final void onAdClosed(InteractiveSmash<?> smash) {
        IronLog.INTERNAL.verbose(tag(smash.getLogName()));
        // The status returns to READY_TO_LOAD only if it is still SHOWING, so a close never
        // overwrites another status.
        if (status == AdUnitStatus.SHOWING) {
            setStatus(AdUnitStatus.READY_TO_LOAD);
        }

        AdUnitState timerState = adTimer.state;
        // In ON_CLOSE mode the timer is rescheduled with its interval before the public close
        // callback runs.
        if (timerState.status == AdUnitState.AdUnitStateValue.ON_CLOSE) {
            adTimer.schedule(timerState.interval);
        }

        AdInfo adInfo = cache.getAdInfo(smash.getInstanceKey());
        IronSource.AD_UNIT adUnit = adUnitHolder.adUnit;
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            InterstitialCallbacks.getInstance().onAdClosed(adInfo);
            return;
        }
        if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            RewardedVideoCallbacks.getInstance().onAdClosed(adInfo);
            return;
        }
        IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnitHolder.adUnit);
    }

    // **************************************************************************** CALLBACKS DISPATCHING

    public final void reportShowError(String lowLevelError, IronSourceError error) {
        // Called from showAd while the lock is held and from onAdShowFailed. The event report
        // comes first.
        services.events.onShowFailed(getInstanceId(), error.getErrorCode(), error.getErrorMessage(), lowLevelError);
        // The timer fires with zero delay unless its state is IDLE.
        adTimer.startImmediately();
        // AdInfo comes from the cache's current key, not from an instance key, because showAd may
        // fail before any instance is chosen.
        AdInfo adInfo = cache.getAdInfo(cache.currentKey);
        IronSource.AD_UNIT adUnit = adUnitHolder.adUnit;
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            InterstitialCallbacks.getInstance().onAdShowFailed(error, adInfo);
        } else if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            RewardedVideoCallbacks.getInstance().onAdShowFailed(error, adInfo);
        } else {
            IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnitHolder.adUnit);
        }
        // With capping configured, availability is turned off after a failed show as well.
        if (config.capping.isCapped()) {
            updateAvailability(false, false);
        }
    }
}
