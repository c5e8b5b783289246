/*
 * Keeps placement configurations in a process-wide singleton, held in a concurrent in-memory map
 * and, for some configs, as JSON in SharedPreferences. getOffer checks the map first, then parses
 * the persisted JSON and caches the result; saveOffer writes the map and, depending on the config,
 * the preferences. loadOffer runs on the main thread: with no config it requests one, and with a
 * cached config it either returns it or returns it while refreshing it in the background. During a
 * refresh, a CountDownTimer and the request callbacks share a one-element flag that says whether
 * the cached config was already handed out, which decides between onAdLoaded and onAdCached.
 */
package com.anythink.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.ReflectionBridge;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.PrefsWriter;
import com.anythink.core.common.model.TrackingInfo2;
import com.anythink.core.common.net.ApiRequest;
import com.anythink.core.common.net.NoticeCallback;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCache {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile AdCache INSTANCE = null;
    /**
     * Keys are the SdkConfig key prefix concatenated with the placement id, so the same placement
     * under different prefixes gets separate entries; request callbacks may read and write it off
     * the main thread.
     */
    private ConcurrentHashMap<String, PlacementConfig> offers = new ConcurrentHashMap<>();

    /**
     * Fallback prefix used by getCachedOffer when SdkConfig has no key prefix.
     */
    public static final String EMPTY = "";

    private Context context;

    private AdCache(Context context) {
        this.context = context;
    }

    /**
     * Only the context passed on the first call is retained; contexts passed on later calls are
     * ignored.
     */
    public static AdCache getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AdCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdCache(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears every entry in that preference file at once; a null context does nothing, and any
     * Exception or Error is swallowed, so a failed clear leaves the file as it was without notice.
     */
    public final void clearPreferences() {
        Context context = this.context;
        String prefsName = AppUtils.decodeBase64Utf8("");
        if (context != null) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
                editor.clear();
                editor.apply();
            } catch (Exception | Error e) {
            }
        }
    }

    /**
     * Records the config's ad source id both in SdkConfig for the running process and in
     * preferences so it outlives the process.
     */
    public static void reportOffer(Context context, PlacementConfig placementConfig) {
        int adSourceId = placementConfig.getAdSourceId();
        SdkConfig.getInstance().setAdSourceId(adSourceId);
        PrefsWriter.putInt(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), adSourceId);
    }

    private void clearOffers() {
        this.offers.clear();
    }

    /**
     * Same effect as reportOffer, reachable only from inside this class.
     */
    private static void logOffer(Context context, PlacementConfig placementConfig) {
        int adSourceId = placementConfig.getAdSourceId();
        SdkConfig.getInstance().setAdSourceId(adSourceId);
        PrefsWriter.putInt(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), adSourceId);
    }

    /**
     * Copies the map values first, then keeps the sub-ad lists of configs whose retry count,
     * rendered as a string, equals the argument; e.g. "3" matches getRetryTimes() == 3 but not
     * "03". Null sub-ad lists are skipped, and no match yields an empty list.
     */
    private List<TrackingInfo2> getOffersForPlacement(String retryTimes) {
        List<TrackingInfo2> adList;
        if (this.offers == null) {
            return null;
        }
        ArrayList allConfigs = new ArrayList();
        allConfigs.addAll(this.offers.values());
        ArrayList subAds = new ArrayList();
        Iterator iterator = allConfigs.iterator();
        while (iterator.hasNext()) {
            PlacementConfig placementConfig = (PlacementConfig) iterator.next();
            if (TextUtils.equals(String.valueOf(placementConfig.getRetryTimes()), retryTimes) && (adList = placementConfig.getSubAdList()) != null) {
                subAds.addAll(adList);
            }
        }
        return subAds;
    }

    /**
     * Memory first, then preferences; e.g. prefix "p_" and placement "123" give key "p_123". A
     * null prefix counts as empty.
     */
    public final PlacementConfig getOffer(String placementId) {
        String prefix = SdkConfig.getInstance().getKeyPrefix();
        if (prefix == null) {
            prefix = "";
        }
        if (this.offers.containsKey(prefix + placementId)) {
            return this.offers.get(prefix + placementId);
        }
        // A missing entry yields the default "", which is treated as a miss and returns null.
        String json = PrefsWriter.getString(this.context, AppUtils.decodeBase64Utf8(""), prefix + placementId + AppUtils.decodeBase64Utf8(""), "");
        if (!TextUtils.isEmpty(json)) {
            // A config that fails to parse is returned as null and not cached, so the next call
            // parses the stored JSON again.
            PlacementConfig placementConfig = PlacementConfig.parseConfig(json);
            if (placementConfig != null) {
                this.offers.put(prefix + placementId, placementConfig);
            }
            return placementConfig;
        }
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        return null;
    }

    /**
     * The map is always updated, while the JSON is persisted only when the retry count is not 1;
     * with a retry count of 1 the config lives in memory only and any previously stored JSON
     * stays. Null or empty json is stored as "", which getOffer later reads as a miss.
     */
    public final void saveOffer(Context context, String placementId, PlacementConfig placementConfig, String json) {
        String prefix = SdkConfig.getInstance().getKeyPrefix();
        if (prefix == null) {
            prefix = "";
        }
        synchronized (this) {
            this.offers.put(prefix + placementId, placementConfig);
        }
        if (placementConfig.getRetryCount() != 1) {
            if (TextUtils.isEmpty(json)) {
                json = "";
            }
            PrefsWriter.putString(context, AppUtils.decodeBase64Utf8(""), prefix + placementId + AppUtils.decodeBase64Utf8(""), json);
        } else if (SdkConfig.getInstance().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }
    }

    /**
     * Memory-only lookup with no preference fallback, so it returns null until getOffer or
     * saveOffer has filled the entry in this process.
     */
    public final PlacementConfig getCachedOffer(String placementId) {
        String prefix = SdkConfig.getInstance().getKeyPrefix();
        if (prefix == null) {
            prefix = EMPTY;
        }
        return this.offers.get(prefix + placementId);
    }

    public final void loadOffer(final PlacementConfig placementConfig, final String appId, final String appKey, final String placementId, final Map<String, Object> map, final AdLoadListener adLoadListener) {
        // The whole body runs on the main thread, which is also where the CountDownTimer below is
        // created and therefore where its onFinish is delivered.
        SdkConfig.getInstance().runOnMainThread(new Runnable() {
            public final void run() {
                String unitName;
                if (placementConfig != null) {
                    unitName = placementConfig.getUnitName();
                } else {
                    unitName = null;
                }
                // Current placement extras, compared with the ones stored in the cached config to
                // detect changed request parameters.
                Map<String, Object> extras = SdkConfig.getInstance().getPlacementExtras(placementId);
                if (placementConfig != null) {
                    // A refresh is needed when the extras differ, the config reports its load as
                    // expired, or the bridge returns true for this placement; otherwise the cached
                    // config is returned without any request.
                    if (!extras.equals(placementConfig.getExtras()) || placementConfig.isLoadExpired() || ReflectionBridge.getInstance().queryBoolean(AdCache.this.context, placementId)) {
                        // set once the cached config has been handed to the listener
                        final boolean[] delivered = {false};
                        // The end time serves as both the total and the tick interval, so the
                        // timer only matters through onFinish; e.g. 3000 hands out the cached
                        // config after 3 seconds unless a callback finishes first and cancels it.
                        long timeout = placementConfig.getEndTime();
                        final CountDownTimer loadTimeoutTimer = new CountDownTimer(timeout, timeout) {
                            public final void onTick(long millisUntilFinished) {
                            }

                            public final void onFinish() {
                                delivered[0] = true;
                                if (adLoadListener != null) {
                                    adLoadListener.onAdLoaded(placementConfig);
                                }
                            }
                        };
                        // A zero end time hands out the cached config at once; the request still
                        // runs, and its result can then reach the listener only through
                        // onAdCached.
                        if (timeout == 0) {
                            delivered[0] = true;
                            if (adLoadListener != null) {
                                adLoadListener.onAdLoaded(placementConfig);
                            }
                        } else {
                            loadTimeoutTimer.start();
                        }
                        // The request reuses the unit name from the cached config together with
                        // the fresh extras.
                        ApiRequest apiRequest = new ApiRequest(AdCache.this.context, appId, appKey, placementId, unitName, extras, map);
                        NoticeCallback refreshCallback = new NoticeCallback() {
                            public final void onLoadStart(int i) {
                            }

                            public final void onLoadError(int i, String message, AdError adError) {
                                // For one specific error code paired with one of three platform
                                // codes, the current time is stored under appId + placementId +
                                // appKey.
                                if (AppUtils.decodeBase64Utf8("").equals(adError.getCode()) && (AppUtils.decodeBase64Utf8("").equals(adError.getPlatformCode())
                                        || AppUtils.decodeBase64Utf8("").equals(adError.getPlatformCode())
                                        || AppUtils.decodeBase64Utf8("").equals(adError.getPlatformCode()))) {
                                    String key = appId + placementId + appKey;
                                    AppUtils.decodeBase64Utf8("");
                                    adError.getPlatformCode();
                                    AppUtils.decodeBase64Utf8("");
                                    adError.getPlatformMSG();
                                    AppUtils.decodeBase64Utf8("");
                                    PrefsWriter.putLong(AdCache.this.context, AppUtils.decodeBase64Utf8(""), key, System.currentTimeMillis());
                                }
                                // The cancel is posted to the main thread, where the timer runs.
                                SdkConfig.getInstance().runOnMainThread(new Runnable() {
                                    public final void run() {
                                        loadTimeoutTimer.cancel();
                                    }
                                });
                                // During a refresh a failed request never surfaces as onAdError:
                                // either the timer already handed out the cached config, or the
                                // cached config is handed out now.
                                if (delivered[0]) {
                                    return;
                                }
                                if (adLoadListener != null) {
                                    adLoadListener.onAdLoaded(placementConfig);
                                }
                            }

                            // A current timestamp is added to the response JSON before parsing; if
                            // the response is not a JSON object, the exception is only printed and
                            // the raw string is parsed as is.
                            public final void onLoadFinish(int i, Object result) {
                                String json = (String) result;
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    jsonObject.put(AppUtils.decodeBase64Utf8(""), System.currentTimeMillis());
                                    json = jsonObject.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                PlacementConfig parsedConfig = PlacementConfig.parseConfig(json);
                                if (parsedConfig != null) {
                                    String savedJson = json;
                                    // Only a fill count of 1 keeps the JSON; otherwise "" is
                                    // stored, which getOffer later treats as a miss. Together with
                                    // saveOffer, JSON persists only when the fill count is 1 and
                                    // the retry count is not 1.
                                    if (parsedConfig.getFillCount() != 1) {
                                        savedJson = "";
                                    }
                                    AdCache.this.saveOffer(AdCache.this.context, placementId, parsedConfig, savedJson);
                                    // Saved before reporting so the map already holds the new
                                    // config when the ad source id is recorded.
                                    AdCache.reportOffer(AdCache.this.context, parsedConfig);
                                    // A show mode of 1 additionally registers the placement with
                                    // the bridge.
                                    if (parsedConfig.getShowMode() == 1) {
                                        ReflectionBridge.getInstance().storeConfig(AdCache.this.context, placementId);
                                    }
                                }
                                SdkConfig.getInstance().runOnMainThread(new Runnable() {
                                    public final void run() {
                                        loadTimeoutTimer.cancel();
                                    }
                                });
                                // Once the cached config is out, a successful refresh arrives as
                                // onAdCached, and a parse failure is dropped without any callback.
                                if (delivered[0]) {
                                    if (adLoadListener != null && parsedConfig != null) {
                                        adLoadListener.onAdCached(parsedConfig);
                                    }
                                    return;
                                }
                                // If the cached config was not handed out yet, the listener gets
                                // the fresh config, or onAdError when parsing failed, even though
                                // a cached config existed.
                                if (parsedConfig != null) {
                                    if (adLoadListener != null) {
                                        adLoadListener.onAdLoaded(parsedConfig);
                                        return;
                                    }
                                } else {
                                    if (adLoadListener != null) {
                                        adLoadListener.onAdError(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                                    }
                                }
                            }

                            // A cancelled refresh falls back to the cached config unless the timer
                            // already delivered it.
                            public final void onLoadCanceled(int i) {
                                if (delivered[0]) {
                                    return;
                                }
                                if (adLoadListener != null) {
                                    adLoadListener.onAdLoaded(placementConfig);
                                }
                            }
                        };
                        // Returns so the first-load path below is not run as well.
                        apiRequest.load(0, refreshCallback);
                        return;
                    }
                    if (adLoadListener != null) {
                        adLoadListener.onAdLoaded(placementConfig);
                    }
                    return;
                }
                // No cached config exists, so there is no timer and nothing to fall back on: every
                // failure ends in onAdError.
                ApiRequest apiRequest = new ApiRequest(AdCache.this.context, appId, appKey, placementId, unitName, extras, map);
                NoticeCallback loadCallback = new NoticeCallback() {
                    public final void onLoadStart(int i) {
                    }

                    public final void onLoadError(int i, String message, AdError adError) {
                        if (AppUtils.decodeBase64Utf8("").equals(adError.getCode()) && (AppUtils.decodeBase64Utf8("").equals(adError.getPlatformCode())
                                || AppUtils.decodeBase64Utf8("").equals(adError.getPlatformCode())
                                || AppUtils.decodeBase64Utf8("").equals(adError.getPlatformCode()))) {
                            String key = appId + placementId + appKey;
                            AppUtils.decodeBase64Utf8("");
                            adError.getPlatformCode();
                            AppUtils.decodeBase64Utf8("");
                            adError.getPlatformMSG();
                            AppUtils.decodeBase64Utf8("");
                            PrefsWriter.putLong(AdCache.this.context, AppUtils.decodeBase64Utf8(""), key, System.currentTimeMillis());
                            if (SdkConfig.getInstance().isLogEnabled()) {
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                            }
                        }
                        if (adLoadListener != null) {
                            adLoadListener.onAdError(adError);
                        }
                    }

                    // Same timestamping, parsing and persistence as the refresh path, except that
                    // a parsed config always goes to onAdLoaded.
                    public final void onLoadFinish(int i, Object result) {
                        String json = (String) result;
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            jsonObject.put(AppUtils.decodeBase64Utf8(""), System.currentTimeMillis());
                            json = jsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        PlacementConfig parsedConfig = PlacementConfig.parseConfig(json);
                        if (parsedConfig != null) {
                            String savedJson = json;
                            if (parsedConfig.getFillCount() != 1) {
                                savedJson = "";
                            }
                            AdCache.this.saveOffer(AdCache.this.context, placementId, parsedConfig, savedJson);
                            AdCache.reportOffer(AdCache.this.context, parsedConfig);
                            if (parsedConfig.getShowMode() == 1) {
                                ReflectionBridge.getInstance().storeConfig(AdCache.this.context, placementId);
                            }
                            if (adLoadListener != null) {
                                adLoadListener.onAdLoaded(parsedConfig);
                                return;
                            }
                        } else {
                            if (adLoadListener != null) {
                                adLoadListener.onAdError(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                            }
                        }
                    }

                    // With nothing cached, a cancelled first load is reported as an error.
                    public final void onLoadCanceled(int i) {
                        if (adLoadListener != null) {
                            adLoadListener.onAdError(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                        }
                    }
                };
                apiRequest.load(0, loadCallback);
            }
        });
    }

    /**
     * onAdLoaded carries the config to use now, onAdCached a newer config fetched after a cached
     * one was already handed out, and onAdError a failed first load or unparsable response.
     */
    public interface AdLoadListener {
        void onAdCached(PlacementConfig placementConfig);

        void onAdError(AdError adError);

        void onAdLoaded(PlacementConfig placementConfig);
    }

    /**
     * Exposes the context retained by the given instance.
     */
    public static Context getContext(AdCache adCache) {
        return adCache.context;
    }
}
