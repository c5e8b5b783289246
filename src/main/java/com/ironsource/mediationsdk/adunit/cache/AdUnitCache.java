/*
 * Holds an ad unit's loaded smash lists under string cache keys, tracking a current and a previous
 * key, plus AdInfo objects built from impression data. setSmashes installs each new list; while an
 * ad is showing it keeps an older list alive and has the shared timer remove it after
 * EXPIRY_DELAY, otherwise it drops the other lists at once. The smash given to setCurrentSmash is
 * spared when lists are replaced, and isBlocked compares each new load against it.
 */
package com.ironsource.mediationsdk.adunit.cache;

import android.text.TextUtils;

import com.ironsource.mediationsdk.LoadWhileShowSupportState;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.controller.state.AdUnitState.AdUnitStateValue;
import com.ironsource.mediationsdk.adunit.smash.base.AdUnitSmash;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronLog;

import app.util.AppUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdUnitCache<Smash extends AdUnitSmash<?>> {

    public AdUnitSmash<?> currentSmash;

    // Delay in ms after which the smashes and ad infos stored under the previous key are removed
    public final int EXPIRY_DELAY;

    public final Timer timer;
    public final List<String> placements;
    /**
     * Smash lists by cache key; besides the current list it holds older lists only while they wait
     * for their expiry task.
     */
    public ConcurrentHashMap<String, CopyOnWriteArrayList<Smash>> smashMap;
    public String currentKey;
    public String previousKey;
    /**
     * AdInfo by type, filled by putImpressionData; expiry tasks also remove the entry under the
     * expiring cache key.
     */
    public ConcurrentHashMap<String, AdInfo> adInfos;
    public CacheSizeListener sizeListener;

    public AdUnitCache(List<String> placements, int EXPIRY_DELAY, CacheSizeListener sizeListener) {
        this.smashMap = new ConcurrentHashMap<>();
        this.currentKey = "";
        this.previousKey = "";
        this.timer = new Timer();
        this.adInfos = new ConcurrentHashMap<>();
        this.placements = placements;
        this.EXPIRY_DELAY = EXPIRY_DELAY;
        this.sizeListener = sizeListener;
    }

    /**
     * Destroys the previously held smash only when a different one replaces it; setting the same
     * smash again keeps it alive.
     */
    public synchronized void setCurrentSmash(AdUnitSmash<?> smash) {
        IronLog.INTERNAL.verbose("");
        if (currentSmash != null && !currentSmash.equals(smash)) {
            clear();
        }
        currentSmash = smash;
    }

    private synchronized void clear() {
        if (currentSmash != null) {
            currentSmash.destroy();
        }
    }


    /**
     * Trace while showing, with current key B, previous key A and the showing smash cached under
     * A: the keys swap to current A and previous B, B is scheduled to expire, then previous
     * becomes A and current becomes key, so the showing ad's list survives; without that match, A
     * expires instead.
     */
    public void setSmashes(AdUnitStateValue state, CopyOnWriteArrayList<Smash> smashes, final String key) {
        IronLog.INTERNAL.verbose(AppUtils.decode("") + key);
        // Destroys the outgoing current list, except the showing smash, before that list is
        // replaced.
        for (AdUnitSmash<?> smash : getCurrentSmashes()) {
            if (!smash.equals(currentSmash)) {
                smash.destroy();
            }
        }
        if (state == AdUnitStateValue.SHOWING) {
            smashMap.put(key, smashes);
            if (!TextUtils.isEmpty(previousKey)) {
                boolean isCompatible = false;
                synchronized (this) {
                    if (currentSmash != null && currentSmash.isShowing()) {
                        if (currentSmash.getCacheKey().equals(previousKey)) {
                            isCompatible = true;
                        }
                    }
                }
                if (isCompatible) {
                    IronLog.INTERNAL.verbose(AppUtils.decode("") + previousKey + "" + currentKey + "");
                    String temp = currentKey;
                    currentKey = previousKey;
                    previousKey = temp;
                }
                // Captured now because previousKey is reassigned right after scheduling.
                final String key2 = previousKey;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            IronLog.INTERNAL.verbose(AppUtils.decode("") + key2 + AppUtils.decode(""));
                            smashMap.remove(key2);
                            IronLog.INTERNAL.verbose(AppUtils.decode("") + smashMap.size());
                            IronLog.INTERNAL.verbose(AppUtils.decode("") + key2 + AppUtils.decode(""));
                            adInfos.remove(key2);
                            IronLog.INTERNAL.verbose(AppUtils.decode("") + adInfos.size());
                        } finally {
                            cancel();
                        }
                    }
                }, EXPIRY_DELAY);
            }
        } else {
            // Outside the showing state no older list has to survive, so every other key is
            // dropped at once.
            smashMap.clear();
            smashMap.put(key, smashes);
        }
        previousKey = currentKey;
        currentKey = key;
        // Warns the listener whenever more than five keyed lists are held.
        if (smashMap.size() > 5) {
            sizeListener.onCacheSizeExceeded(smashMap.size());
        }
    }


    /**
     * True only while state is SHOWING and the current smash is showing, and either network-based
     * load-while-show is on and name equals its network, or the mode is NONE or placementName is
     * listed in placements, and placementName equals its placement.
     */
    public synchronized boolean isBlocked(AdUnitStateValue state, String name, String placementName, LoadWhileShowSupportState loadWhileShowSupportState) {
        boolean shouldBlock = false;
        if (state == AdUnitStateValue.SHOWING && currentSmash != null && currentSmash.isShowing()) {
            if (
                    (
                            (loadWhileShowSupportState == LoadWhileShowSupportState.LOAD_WHILE_SHOW_BY_NETWORK)
                                    &&
                                    (currentSmash.getNetworkName().equals(name))
                    ) || (
                            ((loadWhileShowSupportState == LoadWhileShowSupportState.NONE) || (AdUnitCache.this.placements.contains(placementName)))
                                    &&
                                    (currentSmash.getPlacementName().equals(placementName))
                    )
            ) {
                shouldBlock = true;
            }
        }
        if (shouldBlock) {
            IronLog.INTERNAL.verbose(name + AppUtils.decode(""));
        }
        return shouldBlock;
    }


    public AdInfo getAdInfo(String type) {
        if (adInfos.containsKey(type)) {
            return adInfos.get(type);
        } else {
            return null;
        }
    }


    /**
     * A missing entry yields a new empty list that is not stored, so adding to it leaves the cache
     * unchanged.
     */
    public CopyOnWriteArrayList<Smash> getCurrentSmashes() {
        CopyOnWriteArrayList<Smash> currentSmashes = smashMap.get(currentKey);
        if (currentSmashes == null) {
            currentSmashes = new CopyOnWriteArrayList<>();
        }
        return currentSmashes;
    }

    /**
     * Ignores an empty type or null data; a repeated type replaces the earlier AdInfo.
     */
    public void putImpressionData(String type, ImpressionData impressionData) {
        if (!TextUtils.isEmpty(type) && impressionData != null) {
            adInfos.put(type, new AdInfo(impressionData));
        }
    }
}
