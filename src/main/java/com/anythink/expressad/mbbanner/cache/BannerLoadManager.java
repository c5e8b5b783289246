/*
 * Coordinates banner loads per unit id through one lazily created, process-wide instance. loadAd
 * checks and sets a per-unit loading flag under the instance's monitor, starts a BannerLoader, and
 * clears the flag when the loader reports release. Each unit's UnitConfig is built once from the
 * refreshed config and reused. setState moves a small per-unit state machine and removes pending
 * messages from that unit's handler on some transitions. clearAll empties every map.
 */
package com.anythink.expressad.mbbanner.cache;

import android.content.Context;
import android.os.Handler;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.mbbanner.callback.BannerCallbackDispatcher;
import com.anythink.expressad.mbbanner.info.AdSetting;
import com.anythink.expressad.mbbanner.info.UnitConfig;
import com.anythink.expressad.mbbanner.listener.BannerListener;
import com.anythink.expressad.mbbanner.listener.ReleaseListener;

import app.util.AppUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BannerLoadManager {

    private static final String TAG = "";
    /**
     * Volatile so that double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile BannerLoadManager instance = null;

    private BannerLoadManager() {
    }

    private BannerCallbackDispatcher resultDispatcher;
    private Context context;

    /**
     * UnitConfig缓存，同一个广告位使用同一个缓存。
     */
    private Map<String, UnitConfig> loaderCache;
    /**
     * True while a load for that unit is in flight; loadAd reads and writes it under the
     * singleton's monitor.
     */
    private Map<String, Boolean> loadingFlags;

    /**
     * Handlers keyed by unit id whose pending messages are removed on state changes, cancelTimeout
     * and clearAll.
     */
    private Map<String, Handler> timeoutHandlers;

    /**
     * Current state per unit; setState treats a missing key as 0.
     */
    private Map<String, Integer> states;


    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static BannerLoadManager getInstance() {
        if (instance == null) {
            synchronized (BannerLoadManager.class) {
                if (instance == null) {
                    instance = new BannerLoadManager();
                }
            }
        }
        return instance;
    }

    {
        // Instance initializer, run on construction, so the context is whatever SdkConfig holds
        // when getInstance first runs.
        this.context = SdkConfig.getInstance().getContext();
        this.resultDispatcher = new BannerCallbackDispatcher();
        this.loaderCache = new ConcurrentHashMap<>();
        this.loadingFlags = new ConcurrentHashMap<>();
        this.timeoutHandlers = new ConcurrentHashMap<>();
        this.states = new ConcurrentHashMap<>();
    }

    /**
     * State 1 is always accepted, 2 only from 1, 3 only from 2 or 4 and writes 1 back, and 4 from
     * 0 writes 0 while from any other state it writes 4. Other values change nothing. Example:
     * from 0, setState(2) is ignored; then 1, 2, 3 leaves the unit at 1.
     */
    public void setState(int state, String unitId) {
        int oldState;
        if (this.states.containsKey(unitId)) {
            oldState = this.states.get(unitId);
        } else {
            oldState = 0;
        }

        switch (state) {
            case 1:
                // A transition to 1 removes pending handler messages but leaves the handler in the
                // map.
                if (timeoutHandlers.containsKey(unitId)) {
                    timeoutHandlers.get(unitId).removeCallbacksAndMessages(null);
                }
                this.states.put(unitId, state);

                return;
            case 2:
                if (oldState != 1) {
                    return;
                }
                if (timeoutHandlers.containsKey(unitId)) {
                    timeoutHandlers.get(unitId).removeCallbacksAndMessages(null);
                }
                this.states.put(unitId, state);

                return;
            case 3:
                if (oldState != 2 && oldState != 4) {
                    return;
                }
                // No handler messages are touched here, unlike the transitions to 1, 2 and 4.
                this.states.put(unitId, 1);

                return;
            case 4:
                // From 0 the unit is recorded as 0, so after this call the key exists even if it
                // did not before.
                if (oldState == 0) {
                    this.states.put(unitId, 0);

                    return;
                }
                if (timeoutHandlers.containsKey(unitId)) {
                    timeoutHandlers.get(unitId).removeCallbacksAndMessages(null);
                }
                this.states.put(unitId, state);

                return;
            default:
                return;
        }
    }

    /**
     * Unlike setState, this also removes the handler from the map.
     */
    public void cancelTimeout(String unitId) {

        if (timeoutHandlers.containsKey(unitId)) {
            timeoutHandlers.get(unitId).removeCallbacksAndMessages(null);
            timeoutHandlers.remove(unitId);
        }
    }

    public void loadAd(final String unitId, final AdResponse adResponse, final BannerListener listener) {
        // Locks the singleton, the same monitor the release callback takes, so the check-and-set
        // of the flag and its reset never interleave.
        synchronized (BannerLoadManager.getInstance()) {
            // A unit whose flag is still true gets an error through the dispatcher and no second
            // loader.
            if (loadingFlags != null && loadingFlags.containsKey(unitId) && loadingFlags.get(unitId)) {
                resultDispatcher.notifyError(listener, AppUtils.decodeBase64Utf8(""), unitId);
                return;
            } else {
                loadingFlags.put(unitId, true);
                BannerLoader loader = new BannerLoader(context, getOrCreateUnit(unitId), listener, resultDispatcher);
                // The callback's unitId is the one the loader passes back; it resets that unit's
                // flag to false so the next loadAd can proceed.
                loader.loadAds(unitId, adResponse, new ReleaseListener() {
                    @Override
                    public void onRelease(String unitId) {
                        synchronized (BannerLoadManager.getInstance()) {
                            getLoadingFlags(BannerLoadManager.this).put(unitId, false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Static accessor that the anonymous ReleaseListener uses to reach the flag map.
     */
    public static Map getLoadingFlags(BannerLoadManager bannerLoadManager) {
        return bannerLoadManager.loadingFlags;
    }

    /**
     * Checks run in order: missing context, then missing setting or listener, then a load already
     * in flight; each sends an error through the dispatcher and stops.
     */
    private void loadWithSetting(String unitId, AdSetting adSetting, BannerListener listener) {
        if (this.context == null) {
            resultDispatcher.notifyError(listener, AppUtils.decodeBase64Utf8(""), unitId);
            return;
        }

        if (adSetting == null || listener == null) {
            resultDispatcher.notifyError(listener, AppUtils.decodeBase64Utf8(""), unitId);
            return;
        }

        if (loadingFlags != null && loadingFlags.containsKey(unitId) && loadingFlags.get(unitId)) {
            resultDispatcher.notifyError(listener, AppUtils.decodeBase64Utf8(""), unitId);
            return;
        } else {
            loadingFlags.put(unitId, true);
            BannerLoader loader = new BannerLoader(this.context, getOrCreateUnit(unitId), listener, resultDispatcher);
        }
    }

    /**
     * Looks up the cache first; on a miss it fetches the refreshed config for the current app id,
     * falls back to a default entry when that is null, and caches a UnitConfig sized by the
     * preload count. Example: preload count 3 gives new UnitConfig(unit, "", 3).
     */
    private UnitConfig getOrCreateUnit(String unit) {
        UnitConfig loaderEntity;
        if (loaderCache.containsKey(unit)) {
            loaderEntity = loaderCache.get(unit);
        } else {
            ConfigEntry config;
            String appId = AppContext.getInstance().getAppId();
            ConfigManager cm = ConfigManager.getInstance();
            config = cm.getRefreshedConfig(appId, unit);
            if (config == null) {
                config = ConfigEntry.createDefault(unit);
            }
            int i = config.getPreloadCount();
            loaderEntity = new UnitConfig(unit, "", 1 * i);
            loaderCache.put(unit, loaderEntity);
        }
        return loaderEntity;
    }

    /**
     * Pending handler messages are removed before the map is cleared, so no queued callback runs
     * for a unit that was reset.
     */
    public void clearAll() {
        if (this.loaderCache != null) {
            this.loaderCache.clear();
        }
        if (this.loadingFlags != null) {
            this.loadingFlags.clear();
        }
        if (this.timeoutHandlers != null) {
            for (Map.Entry<String, Handler> entry : this.timeoutHandlers.entrySet()) {
                if (entry.getValue() != null) {
                    entry.getValue().removeCallbacksAndMessages(null);
                }
            }
            this.timeoutHandlers.clear();
        }
        if (this.states != null) {
            this.states.clear();
        }
    }
}
