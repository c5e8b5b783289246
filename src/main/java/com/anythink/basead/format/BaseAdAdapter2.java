/*
 * Base for ad-format adapters that find a cached offer for a placement and unit, load it, and
 * report whether it can be shown. checkAdState and hasCachedAd both fill cacheInfo from
 * AdPlacementManager, and the other steps reuse it: loadAd checks state and then hands cacheInfo
 * to loadOffer, whose callback is forwarded to the LoadListener. canShow first needs a cached
 * offer and then asks the manager. Subclasses read getCacheInfo when they build a show request.
 * Failures reach listeners as a TextPair code and message.
 */
package com.anythink.basead.format;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.basead.frequency.AdPlacementManager;
import com.anythink.basead.listener.LoadListener;
import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.TextPair;
import com.anythink.basead.loader.AdLoader2;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.TrackingInfo2;

import app.util.AppUtils;

public abstract class BaseAdAdapter2 implements AdLifecycle {

    public static final String KEY_EXTRA = AppUtils.decodeBase64Utf8("");
    public static final String KEY_SCENARIO = AppUtils.decodeBase64Utf8("");
    public static final String KEY_INDEX = AppUtils.decodeBase64Utf8("");

    public String unitId;
    public boolean cacheEnabled;

    public AdEventInfo adConfig;
    public Context context;
    public String className;

    /**
     * Offer found for the placement and unit; it stays null until checkAdState or hasCachedAd
     * finds one. Once it is set, hasCachedAd returns true without another lookup.
     */
    public TrackingInfo2 cacheInfo;


    public BaseAdAdapter2(Context context, AdEventInfo adConfig, String unitId, boolean enableCache) {
        className = getClass().getSimpleName();
        // Keeps the application context, so the adapter holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.adConfig = adConfig;
        this.unitId = unitId;
        this.cacheEnabled = enableCache;
    }


    /**
     * Returns null only when unitId and placementId are both non-empty, an offer is found and
     * adSetting is present. Otherwise it returns a pair whose code depends on which check failed.
     * It also overwrites cacheInfo, with null when no offer is found.
     */
    private TextPair checkAdState() {
        String code = "";
        String message = "";

        if (!TextUtils.isEmpty(unitId) && !TextUtils.isEmpty(adConfig.placementId)) {
            cacheInfo = AdPlacementManager.getInstance(context).getUnitOffer(adConfig.placementId, unitId);
            if (cacheInfo == null) {
                code = AppUtils.decodeBase64Utf8("");
                message = "";
            } else {
                if (adConfig.adSetting != null) {
                    return null;
                }
                code = AppUtils.decodeBase64Utf8("");
                message = "";
            }
        } else {
            code = AppUtils.decodeBase64Utf8("");
            message = "";
        }

        TextPair pair = PairFactory.create(code, AppUtils.decodeBase64Utf8(message));
        return pair;
    }

    @Override
    public final void loadAd(final LoadListener loadListener) {
        try {
            TextPair pair = checkAdState();
            if (pair != null) {
                loadListener.onAdLoadFailed(pair);
                return;
            }

            // Passes the cacheInfo that checkAdState has just filled, so the check must run first.
            AdPlacementManager.getInstance(context).loadOffer(adConfig.placementId, cacheInfo, adConfig, new AdLoader2.LoadCallback() {
                @Override
                public void onSuccess() {
                    if (loadListener != null) {
                        loadListener.onAdCacheLoaded();
                    }
                }

                @Override
                public void onFailure(TextPair pair) {
                    if (loadListener != null) {
                        loadListener.onAdLoadFailed(pair);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loadListener.onAdLoadFailed(PairFactory.create(AppUtils.decodeBase64Utf8(""), e.getMessage()));
        }
    }

    @Override
    public boolean canShow() {
        try {
            if (hasCachedAd()) {
                return AdPlacementManager.getInstance(context).canShowOffer(cacheInfo, adConfig, cacheEnabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Empty hook that subclasses may override to free resources.
     */
    public void release() {
    }

    /**
     * Checks the context and ids first, returns true at once for an offer found earlier, and
     * otherwise looks one up and remembers the result.
     */
    public final boolean hasCachedAd() {
        if (context == null) {
            return false;
        }
        if (TextUtils.isEmpty(adConfig.placementId)) {
            return false;
        }
        if (TextUtils.isEmpty(unitId)) {
            return false;
        }

        if (cacheInfo != null) {
            return true;
        }
        cacheInfo = AdPlacementManager.getInstance(context).getUnitOffer(adConfig.placementId, unitId);
        return cacheInfo != null;
    }

    public final TrackingInfo2 getCacheInfo() {
        return cacheInfo;
    }
}
