package com.anythink.basead.frequency;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.basead.click.AssetStreamSaver;
import com.anythink.basead.loader.AdLoader2;
import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.ShowCounter;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.PlacementConfig2;
import com.anythink.core.common.model.TrackingInfo2;
import com.anythink.core.config.AdCache;
import com.anythink.core.config.PlacementConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Top level frequency control
 */
public final class AdPlacementManager {
    private Context appContext;

    private static AdPlacementManager sInstance = null;

    private AdPlacementManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static AdPlacementManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AdPlacementManager(context);
        }
        return sInstance;
    }

    /**
     * Get offer from ad unit
     *
     * @param unitId  ad unit id
     * @param offerId offer id
     * @return offer
     */
    public final TrackingInfo2 getUnitOffer(String unitId, String offerId) {
        PlacementConfig unitConfig = AdCache.getInstance(appContext).getOffer(unitId);
        if (unitConfig == null) {
            return null;
        }

        return unitConfig.findSubAd(offerId);
    }

    /**
     * Preloads the entire sub_list of the ad unit, ignoring the frequency control.
     *
     * @param unitId ad unit id
     */
    public final void preloadOffers(String unitId) {
        PlacementConfig unitConfig = AdCache.getInstance(appContext).getOffer(unitId);
        if (unitConfig == null) {
            return;
        }
        List<TrackingInfo2> subAdList = unitConfig.getSubAdList();
        if (subAdList == null) {
            return;
        }

        PlacementConfig2 adSourceConfig = unitConfig.getAdSourceConfig();
        if (adSourceConfig == null) {
            return;
        }

        AssetStreamSaver fileLoader = AssetStreamSaver.getInstance();

        int size = subAdList.size();
        for (int i = 0; i < size; i++) {
            TrackingInfo2 offer = subAdList.get(i);

            // Find offer, load it.
            AdEventInfo eventInfo = new AdEventInfo();
            eventInfo.adSourceConfig = adSourceConfig;
            fileLoader.preload(unitId, true, offer, eventInfo, null);
        }
    }

    // Load the offer unless it is blacklisted, capped or still within its show interval.
    public final void loadOffer(String unitId, TrackingInfo2 trackingInfo2, AdEventInfo eventInfo, AdLoader2.LoadCallback listener) {
        // blacklist check.
        if (isBlacklisted(trackingInfo2)) {
            listener.onFailure(PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            return;
        }

        // Day count.
        if (ShowCountTracker.getInstance(appContext).isCapped(trackingInfo2)) {
            listener.onFailure(PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            return;
        }

        // Show interval.
        if (ShowCountTracker.getInstance(appContext).isWithinCooldown(trackingInfo2)) {
            listener.onFailure(PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            return;
        }

        AssetStreamSaver fileLoader = AssetStreamSaver.getInstance();
        fileLoader.load(unitId, trackingInfo2, eventInfo, listener);
    }

    /**
     * Whether the offer can be shown. Pass in false for full verification;
     * pass in true to verify only whether the asset is loaded.
     *
     * @param trackingInfo2 offer
     * @param eventInfo     ad event info
     * @param validateAsset    true: verify that the asset is valid; false: rigorous verification: including the frequency control of the offer.
     * @return true if the offer can be shown
     */
    public final boolean canShowOffer(TrackingInfo2 trackingInfo2, AdEventInfo eventInfo, boolean validateAsset) {
        if (appContext == null || trackingInfo2 == null) {
            return false;
        }

        // blacklist check.
        if (isBlacklisted(trackingInfo2)) {
            return false;
        }

        if (validateAsset) {
            // Asset check.
            AssetStreamSaver fileLoader = AssetStreamSaver.getInstance();
            return fileLoader.isReady(trackingInfo2, eventInfo);
        }

        // Day count.
        if (ShowCountTracker.getInstance(appContext).isCapped(trackingInfo2)) {
            return false;
        }

        // Show interval.
        if (ShowCountTracker.getInstance(appContext).isWithinCooldown(trackingInfo2)) {
            return false;
        }

        // asset check
        AssetStreamSaver fileLoader = AssetStreamSaver.getInstance();
        return fileLoader.isReady(trackingInfo2, eventInfo);
    }

    private static boolean isBlacklisted(TrackingInfo2 trackingInfo2) {
        List<String> blacklistedBundles = SdkConfig.getInstance().getBlacklistedPackages();
        if (blacklistedBundles != null) {
            for (String pkg : blacklistedBundles) {
                if (TextUtils.equals(trackingInfo2.getPackageName(), pkg)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Removes the offers that cannot be shown, sorts the rest by their show count in ascending order, and returns the top one.
     *
     * @param unitId ad unit Id
     * @return return top offerId
     */
    public final String getTopOfferId(String unitId) {
        PlacementConfig unitConfig = AdCache.getInstance(appContext).getOffer(unitId);
        if (unitConfig == null) {
            return "";
        }

        List<TrackingInfo2> offers = unitConfig.getSubAdList();

        ArrayList<ShowCounter> showCounters = new ArrayList<>();

        if (offers != null && offers.size() != 0) {

            for (int i = offers.size() - 1; i >= 0; i--) {
                // Remove those cannot be displayed
                TrackingInfo2 offer = offers.get(i);
                AssetStreamSaver fileLoader = AssetStreamSaver.getInstance();
                boolean valid = fileLoader.isValid(offer, unitConfig.getRetryTimes(), unitConfig.getAdSourceConfig());
                if (!valid) {
                    offers.remove(i);
                } else {
                    ShowCounter showCounter = ShowCountTracker.getInstance(appContext).getCounter(offer);
                    showCounters.add(showCounter);
                }
            }

            // If all cannot be displayed, downstream logic will not be performed.
            if (showCounters.size() == 0) {
                return "";
            }

            Collections.sort(showCounters, new Comparator<ShowCounter>() {
                @Override
                public int compare(ShowCounter o1, ShowCounter o2) {
                    Integer s1 = Integer.valueOf(o1.showCount);
                    Integer s2 = Integer.valueOf(o2.showCount);
                    return s1.compareTo(s2);
                }
            });

            return showCounters.get(0).key;
        }
        return "";
    }
}
