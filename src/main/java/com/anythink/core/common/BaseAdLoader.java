/*
 * Drives ad loading for one placement. load() queues its work on a task executor and gates each
 * request on SDK setup, the ready shortcut, a recent-failure window and the show cap. It then
 * fetches the placement config, and doLoad() parses, filters, ranks and caches the candidate units
 * before starting an AdSession under the request id and posting a bid request task whose listener
 * feeds results back into that session. State shared across these steps lives on the instance: the
 * loading flag, status and ready timestamp, the failure window, the sessions keyed by request id,
 * and the waiting listeners that internalCallback notifies once each and then drops. The cached-ad
 * queries reuse shouldSkipLoad before reading the cache repository, and subclasses supply
 * createSession plus optional hooks.
 */
package com.anythink.core.common;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.bidding.AdRequestTask;
import com.anythink.core.bidding.BidCache;
import com.anythink.core.common.config.AdInfoWrapper;
import com.anythink.core.common.config.AdLoadListener;
import com.anythink.core.common.config.AppConstants;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdCacheItem;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.AdRecord;
import com.anythink.core.common.model.AdStats;
import com.anythink.core.common.model.BidInfo;
import com.anythink.core.common.model.BidRecord;
import com.anythink.core.common.model.BidRequestParams;
import com.anythink.core.common.model.FrequencyRule;
import com.anythink.core.common.model.RequestConfig;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.common.report.EventReporter;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.common.request.AdRequestInfo;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.common.device.AdInfoHelper;
import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.device.NetworkLogger;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.config.PlacementConfig;
import com.anythink.core.config.PlacementConfigManager;
import com.anythink.core.frequency.AdShowRecorder;
import com.anythink.core.frequency.PlacementCache;
import com.anythink.core.frequency.SessionCapChecker;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseAdLoader<T extends AdLoadParams> {
    private final String TAG = getClass().getSimpleName();
    /**
     * Set to true after a load is refused inside the failure window, so later refusals in the same
     * window are not reported to the server. It is cleared when a load passes that window check or
     * when onPlacementChanged marks the placement ready.
     */
    private boolean skipNextCheck = false;
    /**
     * Application context taken in the constructor, so the loader does not hold on to the
     * short-lived context it was given.
     */
    public Context appContext;
    /**
     * True from just before the config fetch until the session is started or the load fails.
     * isLoading also treats an unfinished current session as loading.
     */
    public boolean loading;
    /**
     * Reset to 1 on each load whose loadType is not 4 and incremented for type 4, so consecutive
     * type-4 loads count 2, 3 and so on until another type resets it.
     */
    public int loadCount = 1;
    public String placementId;

    /**
     * Time at which onPlacementChanged last marked the placement ready; isExpired measures age
     * from here.
     */
    private long readyTimestamp;
    /**
     * Set from the fetched config's expire duration in onConfigLoaded. While it is 0, isExpired
     * returns true whenever the clock has not gone back past readyTimestamp, so a new loader
     * counts as expired.
     */
    private long expireDuration;

    /**
     * 1 means the ready ad belongs to the placement's current config unit id, and 0 means anything
     * else. load takes its success shortcut only when this is 1 and the ready time has not
     * expired.
     */
    public int status = 0;
    /**
     * Holds the request id of the most recently started session (set in doLoad). isLoading and
     * hasCurrentUnit read it.
     */
    public String currentAdUnitId = "";
    /**
     * Together with failureTimestamp this forms the failure window. markFailure sets both once,
     * load refuses new requests while the elapsed time is under the config's load timeout, and a
     * load that gets past that check clears both.
     */
    private boolean hasFailure;
    private long failureTimestamp;

    /**
     * Listeners waiting for the outcome of the current load. The list is created lazily in
     * addLoadCallback, guarded by lock, and each entry is removed after its one terminal callback.
     */
    private List<AdLoadListener> loadCallbacks;
    private Object lock = new Object();

    /**
     * Single listener handed to each load's params. It fans the result out to every waiting
     * listener and removes each one after notifying it, so a listener registered for one load is
     * not called again by a later load. Null entries are skipped and stay in the list.
     */
    public AdLoadListener internalCallback = new AdLoadListener() {
        @Override
        public void onAdLoaded() {
            synchronized (lock) {
                if (loadCallbacks != null) {
                    Iterator<AdLoadListener> iterator = loadCallbacks.iterator();
                    while (iterator.hasNext()) {
                        AdLoadListener callback = iterator.next();
                        if (callback != null) {
                            callback.onAdLoaded();
                            iterator.remove();
                        }
                    }
                }
            }
        }

        @Override
        public void onAdLoadFail(AdError adError) {
            // The failure window is recorded before any listener is told, so state read from
            // inside a listener callback already includes it.
            markFailure();
            synchronized (lock) {
                Iterator<AdLoadListener> iterator = loadCallbacks.iterator();
                while (iterator.hasNext()) {
                    AdLoadListener callback = iterator.next();
                    if (callback != null) {
                        callback.onAdLoadFail(adError);
                        iterator.remove();
                    }
                }
            }
        }
    };
    /**
     * Sessions keyed by request id, with an initial capacity of 5. load pauses every one of them
     * before starting a new config fetch.
     */
    public ConcurrentHashMap<String, AdSession> unitLoaders;
    /**
     * Source of the weighted shuffle of equal-price units in pickUnitGroups.
     */
    public Random random = new Random();
    /**
     * Cancelled and replaced inside main-thread runnables by restartLoadTimer and cancelLoadTimer.
     * startTimeoutTimer assigns a new timer without cancelling the previous one.
     */
    public LoadTimeoutTimer loadTimer;
    /**
     * Price and key of the bid that last restarted the timer. restartLoadTimer keeps the running
     * timer when a lower price arrives for the same key.
     */
    public double lastBidPrice = 0.0;
    public String lastBidKey = "";

    /**
     * The shared SdkConfig receives this application context only when it has none yet, so an
     * earlier context set there is not overwritten by this constructor.
     */
    public BaseAdLoader(Context context, String placementId) {
        this.appContext = context.getApplicationContext();
        this.placementId = placementId;
        unitLoaders = new ConcurrentHashMap<>(5);

        if (SdkConfig.getInstance().getContext() == null) {
            SdkConfig.getInstance().setContext(appContext);
        }
    }

    /**
     * The static accessors and setters below let the anonymous runnables and callbacks in load
     * reach private state through the outer instance. Each setter returns the value it stored.
     */
    public static long setExpireDuration(BaseAdLoader loader, long duration) {
        loader.expireDuration = duration;
        return duration;
    }

    public static Object getLock(BaseAdLoader loader) {
        return loader.lock;
    }

    /**
     * Concatenates placement, ad source, request id and the current millisecond with no
     * separators, so the same record yields different keys in different milliseconds.
     */
    public static String buildRequestKey(AdRecord record) {
        return record.placementId + record.adSourceId + record.requestId + System.currentTimeMillis();
    }

    public static List getLoadCallbacks(BaseAdLoader loader) {
        return loader.loadCallbacks;
    }

    public static boolean isFailureRecorded(BaseAdLoader loader) {
        return loader.hasFailure;
    }

    public static long getFailureTimestamp(BaseAdLoader loader) {
        return loader.failureTimestamp;
    }

    public static boolean getSkipNextCheck(BaseAdLoader loader) {
        return loader.skipNextCheck;
    }

    public static boolean resetFailure(BaseAdLoader loader) {
        loader.hasFailure = false;
        return false;
    }

    public static long resetFailureTimestamp(BaseAdLoader loader) {
        loader.failureTimestamp = 0L;
        return 0L;
    }

    public static boolean setSkipNextCheck(BaseAdLoader loader, boolean skip) {
        loader.skipNextCheck = skip;
        return skip;
    }

    /**
     * Builds the ad-type-specific session for one request. doLoad then attaches the custom params,
     * tracking info, load params, extra info, fallback list and request info before starting it.
     */
    public abstract AdSession createSession(T loadParams);

    /**
     * Setting status back to 0 means the next load does not take the already-ready shortcut for
     * this placement.
     */
    public final void resetStatusIfReady(AdCacheItem ad) {
        if (ad.isReady()) {
            status = 0;
        }
    }

    /**
     * Hook run inside load after the request id is generated and before the SDK and config checks;
     * the default does nothing.
     */
    public void prepareLoad(String requestCtx, AdLoadListener listener) {
    }

    /**
     * Marks the placement ready only when the given unit id equals the config's unit id, which
     * also wipes the failure window. Any other id sets status to 0, so a ready ad from an outdated
     * config does not make load report success.
     */
    public final void onPlacementChanged(String unitId) {
        PlacementConfig config = PlacementConfigManager.getInstance(appContext).getOffer(placementId);
        if (TextUtils.equals(unitId, config.getUnitId())) {
            status = 1;
            readyTimestamp = System.currentTimeMillis();
            hasFailure = false;
            failureTimestamp = 0L;
            skipNextCheck = false;
        } else {
            status = 0;
        }
    }

    /**
     * Forwards a bid price to the session of that request id; unknown ids are ignored.
     */
    public final void updateBidPrice(String requestId, double bidPrice, AdCandidate adCandidate) {
        AdSession loader = unitLoaders.get(requestId);
        if (loader != null) {
            loader.updatePrice(bidPrice, adCandidate);
        }
    }

    /**
     * Returns false when a ready, unexpired ad exists. Otherwise, because && binds tighter than
     * ||, the result is isHeaderBidding() or (config present and auto-load flag equal to 1).
     */
    public final boolean shouldAutoLoad(ATAdStatusInfo info) {
        PlacementConfig config = PlacementConfigManager.getInstance(SdkConfig.getInstance().getContext()).getOffer(placementId);
        if (status == 1 && !isExpired() && info != null && info.isReady()) {
            return false;
        }
        return isHeaderBidding() || config != null && config.getAutoLoadFlag() == 1;
    }

    /**
     * Splits the three input lists into their kept outputs and moves every rejected unit to
     * rejectedOut after markFailed. total starts at the sum of all three sizes, and only the
     * load-filter branch of shouldFilterUnit decrements it.
     */
    private void filterUnitGroups(int loadType, PlacementConfig config, List<AdCandidate> list, List<AdCandidate> cacheList,
                                  List<AdCandidate> callbackList, List<AdCandidate> sortedOut, List<AdCandidate> cacheOut,
                                  List<AdCandidate> callbackOut, List<AdCandidate> rejectedOut, AdStats adStats, TrackingInfo outInfo) {
        int size = list.size();
        int listSize = cacheList.size() + size;
        int statusSize = callbackList.size() + listSize;
        // counts the units that are not dropped by the load filter
        AtomicInteger total = new AtomicInteger(statusSize);
        for (AdCandidate candidate : list) {
            if (shouldFilterUnit(loadType, config, outInfo.getPlacementKey(), outInfo, adStats, candidate, total)) {
                candidate.markFailed();
                rejectedOut.add(candidate);
            } else {
                sortedOut.add(candidate);
            }
        }

        for (AdCandidate candidate : cacheList) {
            if (shouldFilterUnit(loadType, config, outInfo.getPlacementKey(), outInfo, adStats, candidate, total)) {
                candidate.markFailed();
                rejectedOut.add(candidate);
            } else {
                cacheOut.add(candidate);
            }
        }

        for (AdCandidate candidate : callbackList) {
            if (shouldFilterUnit(loadType, config, outInfo.getPlacementKey(), outInfo, adStats, candidate, total)) {
                candidate.markFailed();
                rejectedOut.add(candidate);
            } else {
                callbackOut.add(candidate);
            }
        }

        // Nothing kept gives fail reason 6, or 10 when total reached 0, meaning the load filter
        // dropped every unit. For example, 2+1+0 units that are all load-filtered give 3-3=0 and
        // reason 10, while one show-capped unit among them leaves 1 and reason 6. The thrown
        // exception is caught in doLoad.
        if (sortedOut.size() <= 0 && cacheOut.size() <= 0 && callbackOut.size() <= 0) {
            outInfo.setFailReason(6);
            if (total.get() == 0) {
                outInfo.setFailReason(10);
            }
            AdError error = ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", "");
            throw new AdLoadException(error, error.printStackTrace());
        }
    }

    /**
     * Runs the rejection checks in a fixed order and stops at the first match: show cap, click
     * cap, session window, blocked ad source, blocked unit id, blocked network, then for preloaded
     * units a policy check and a frequency rule, and finally the load filter. Each rejection sets
     * a negative source rank, replaces the adm, logs the request with the current click and show
     * counts, and reports a reason code. Only the load-filter rejections decrement the shared
     * counter that filterUnitGroups reads.
     */
    private boolean shouldFilterUnit(int loadType, PlacementConfig config, String placementId, TrackingInfo trackingInfo,
                                     AdStats adStats, AdCandidate candidate, AtomicInteger atomicInteger) {
        // Reports use a copy filled with this unit's fields, so the load's shared tracking info is
        // not changed per unit.
        TrackingInfo localTracking = trackingInfo.copy();
        AdInfoHelper.fillFromUnitGroup(localTracking, candidate, 0, false);
        int clickCount = 0;
        int showCount = 0;
        AdStats.AdEntry entry = null;
        // Without stats, or without an entry for the unit, both counts stay 0, so only a cap of 0
        // can reject it below.
        if (adStats != null) {
            entry = adStats.getEntry(candidate.getPlacementId());
        }

        if (entry != null) {
            clickCount = entry.clickCount;
            showCount = entry.showCount;
        }

        // A value of -1 turns the cap off. For example, a cap of 3 with 3 recorded shows rejects
        // the unit with rank -5 and reason 2, while 2 shows let it continue.
        if (candidate.getSourceType() != -1 && showCount >= candidate.getSourceType()) {
            candidate.setAdSourceRank(-5);
            candidate.setAdm(AppUtils.decodeBase64Utf8(""));
            NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
            ReportHelper.reportAdError(localTracking, 2, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
            return true;
        } else if (candidate.getPriceLevel() != -1 && clickCount >= candidate.getPriceLevel()) {
            candidate.setAdSourceRank(-5);
            candidate.setAdm(AppUtils.decodeBase64Utf8(""));
            NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
            ReportHelper.reportAdError(localTracking, 2, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
            return true;
        } else if (SessionCapChecker.getInstance().isUnitInWindow(placementId, candidate)) {
            candidate.setAdSourceRank(-6);
            candidate.setAdm(AppUtils.decodeBase64Utf8(""));
            NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
            ReportHelper.reportAdError(localTracking, 3, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
            return true;
        } else {
            List<String> blockedUnits;
            if (AdLoadFilter.getInstance().isBlocked(candidate)) {
                candidate.setAdSourceRank(-6);
                candidate.setAdm(AppUtils.decodeBase64Utf8(""));
                NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
                ReportHelper.reportAdError(localTracking, 4, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                return true;
            } else {
                // Blocked unit ids and blocked networks are looked up for this loader's placement
                // field, not for the placement key passed in as the parameter. The network match
                // compares the unit's support flag as a string.
                blockedUnits = SdkConfig.getInstance().getBlockedUnits(this.placementId);
                if (blockedUnits != null && blockedUnits.contains(candidate.getPlacementId())) {
                    candidate.setAdSourceRank(-8);
                    candidate.setAdm(AppUtils.decodeBase64Utf8(""));
                    NetworkLogger.logNetworkRequestWithList(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount, blockedUnits);
                    ReportHelper.reportAdError(localTracking, 5, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                    return true;
                } else {
                    List<String> blockedNetworks = SdkConfig.getInstance().getBlockedNetworks(this.placementId);
                    if (blockedNetworks != null && blockedNetworks.contains(String.valueOf(candidate.getSupportFlag()))) {
                        candidate.setAdSourceRank(-8);
                        candidate.setAdm(AppUtils.decodeBase64Utf8(""));
                        NetworkLogger.logNetworkRequestWithList(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount, blockedNetworks);
                        ReportHelper.reportAdError(localTracking, 9, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                        return true;
                    } else if (candidate.isPreloaded()) {
                        if (AdLoadFilter.getInstance().isBlockedByPolicy(candidate)) {
                            candidate.setAdSourceRank(-7);
                            candidate.setAdm(AppUtils.decodeBase64Utf8(""));
                            NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
                            ReportHelper.reportAdError(localTracking, 4, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                            return true;
                        } else if (candidate.getRankIndex() != 1 && candidate.getSourceState() == 2) {
                            FrequencyRule rule = AdConfigManager.getInstance().getCapRule(this.placementId);
                            if (rule != null && rule.matches(candidate)) {
                                candidate.setAdSourceRank(-7);
                                candidate.setAdm(AppUtils.decodeBase64Utf8(""));
                                NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
                                ReportHelper.reportAdError(trackingInfo, 7, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                                return true;
                            } else if (AdLoadFilter.getInstance().isFiltered(loadType, config, candidate)) {
                                // Decrementing here lets filterUnitGroups tell an
                                // all-load-filtered result (reason 10) apart from other empty
                                // results (reason 6).
                                atomicInteger.decrementAndGet();
                                candidate.setAdSourceRank(-8);
                                candidate.setAdm(AppUtils.decodeBase64Utf8(""));
                                NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
                                ReportHelper.reportAdError(localTracking, 10, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                                return true;
                            } else {
                                return false;
                            }
                        } else if (AdLoadFilter.getInstance().isFiltered(loadType, config, candidate)) {
                            atomicInteger.decrementAndGet();
                            candidate.setAdSourceRank(-8);
                            candidate.setAdm(AppUtils.decodeBase64Utf8(""));
                            NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
                            ReportHelper.reportAdError(localTracking, 10, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                            return true;
                        } else {
                            return false;
                        }
                    } else if (AdLoadFilter.getInstance().isFiltered(loadType, config, candidate)) {
                        atomicInteger.decrementAndGet();
                        candidate.setAdSourceRank(-8);
                        candidate.setAdm(AppUtils.decodeBase64Utf8(""));
                        NetworkLogger.logNetworkRequest(placementId, trackingInfo, AppUtils.decodeBase64Utf8(""), candidate, clickCount, showCount);
                        ReportHelper.reportAdError(localTracking, 10, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", AppUtils.decodeBase64Utf8("")));
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
    }

    /**
     * Returns true, and reports why, when the placement has no config (code 4), is inside the
     * session window (code 3) or is frequency-capped (code 2). The checks run in that order and
     * stop at the first hit. notifyListener selects the load report; only when it is false does
     * reportEvent select the async event report. With both false, nothing is reported.
     */
    private boolean shouldSkipLoad(boolean notifyListener, boolean reportEvent, Map<String, Object> params) {
        PlacementConfig offer = PlacementConfigManager.getInstance(SdkConfig.getInstance().getContext()).getOffer(placementId);
        String unitId;
        if (TextUtils.isEmpty(currentAdUnitId)) {
            unitId = "";
        } else {
            unitId = currentAdUnitId;
        }

        // Retries the lookup with the loader's own context when the SdkConfig context gave no
        // config.
        if (offer == null) {
            offer = PlacementConfigManager.getInstance(appContext).getOffer(placementId);
        }

        if (offer == null) {
            TrackingInfo info = AdInfoHelper.createOfferInfo("", placementId, "", null, "", -1, 0, 0, params);
            if (notifyListener) {
                ReportHelper.reportAdLoad(info, 4, "", unitId);
            } else if (reportEvent) {
                ReportHelper.reportAdEventAsync(info, false, 4, -1, "", -1, "", "", unitId, false, "");
            }
            return true;
        }

        SessionCapChecker.getInstance();
        if (SessionCapChecker.isInWindow(placementId, offer)) {
            TrackingInfo info = AdInfoHelper.createOfferInfo("", placementId, "", offer, "", offer.getLoadCount(), 0, 0, params);
            if (notifyListener) {
                ReportHelper.reportAdLoad(info, 3, "", unitId);
            } else if (reportEvent) {
                ReportHelper.reportAdEventAsync(info, false, 3, -1, "", -1, "", "", unitId, false, "");
            }
            return true;
        }

        if (PlacementCache.getInstance(appContext).isFrequencyCapped(offer, placementId)) {
            TrackingInfo info = AdInfoHelper.createOfferInfo("", placementId, "", offer, "", offer.getLoadCount(), 0, 0, params);
            if (notifyListener) {
                ReportHelper.reportAdLoad(info, 2, "", unitId);
            } else if (reportEvent) {
                ReportHelper.reportAdEventAsync(info, false, 2, -1, "", -1, "", "", unitId, false, "");
            }
            return true;
        }
        return false;
    }

    /**
     * Refuses a disabled placement with fail reason 5. Like the other check helpers it throws, and
     * doLoad turns the exception into a failed load.
     */
    private static void checkAdEnabled(PlacementConfig offer, TrackingInfo trackingInfo) {
        if (!offer.isEnabled()) {
            trackingInfo.setFailReason(5);
            throw new AdLoadException(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", ""), AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Throws only when all three lists are null or empty, with fail reason 5. Which of the two
     * errors is raised depends on whether the config's retry count is 1.
     */
    private static void checkHasUnits(PlacementConfig offer, List<AdCandidate> list, List<AdCandidate> cacheList,
                                      List<AdCandidate> callbackList, TrackingInfo trackingInfo) {
        if (list == null || list.size() == 0) {
            if (cacheList == null || cacheList.size() == 0) {
                if (callbackList == null || callbackList.size() == 0) {
                    trackingInfo.setFailReason(5);
                    if (offer.getRetryCount() == 1) {
                        throw new AdLoadException(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", ""), AppUtils.decodeBase64Utf8(""));
                    } else {
                        throw new AdLoadException(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", ""), AppUtils.decodeBase64Utf8(""));
                    }
                }
            }
        }
    }

    /**
     * A value of -1 disables a limit. Interval is compared with the recent count and max age with
     * the total count. For example, interval 5 with 5 recent entries throws with reason 1. With no
     * stats both counts are 0, so only a limit of 0 trips.
     */
    private static void checkCapping(PlacementConfig offer, AdStats adStats, TrackingInfo trackingInfo) {
        long interval = offer.getInterval();
        long maxAge = offer.getMaxAge();
        int totalCount = adStats != null ? adStats.totalCount : 0;
        int recentCount = adStats != null ? adStats.recentCount : 0;
        if (interval != -1L && recentCount >= interval || maxAge != -1L && totalCount >= maxAge) {
            trackingInfo.setFailReason(1);
            throw new AdLoadException(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", ""), AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Session-window check keyed by the tracking info's placement key rather than the placement id
     * field; a hit fails with reason 2.
     */
    private static void checkPlacementCap(PlacementConfig offer, TrackingInfo trackingInfo) {
        SessionCapChecker.getInstance();
        if (SessionCapChecker.isInWindow(trackingInfo.getPlacementKey(), offer)) {
            trackingInfo.setFailReason(2);
            throw new AdLoadException(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", ""), AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Orders the selected units in three steps. It groups them by eCPM in first-seen order,
     * shuffles each group of two or more by a weighted draw, then numbers them in the final order
     * and reports the list as event 15. It returns the same candidate objects with their max show
     * count set.
     */
    private List<AdCandidate> pickUnitGroups(PlacementConfig offer, String unitId, int sessionId, List<AdCandidate> sortedOffers) {
        JSONArray selectLog = new JSONArray();
        TrackingInfo trackingInfo = new TrackingInfo();
        trackingInfo.setPlacementId(placementId);
        trackingInfo.setRequestId(unitId);
        trackingInfo.setRetryInfo("" + offer.getRetryTimes());
        trackingInfo.setUnitValue(offer.getUnitId());
        trackingInfo.setLoadType(sessionId);
        trackingInfo.setSceneType(offer.getSceneType());
        trackingInfo.setFlag(offer.getFlag());

        List<AdCandidate> result = new ArrayList<>();
        // LinkedHashMap keeps the groups in the order their price first appears in sortedOffers,
        // so the input's price order survives the shuffle. The eCPM is used as a string key, so
        // two prices group together only when they print identically.
        Map<String, List<AdCandidate>> typeList = new LinkedHashMap<>();
        Map<String, Integer> typeTotal = new HashMap<>(3);
        for (AdCandidate candidate : sortedOffers) {
            double ecpm = AdHelper.getEcpm(candidate);
            List<AdCandidate> list = typeList.get(String.valueOf(ecpm));
            if (list == null) {
                list = new ArrayList<>();
                typeList.put(String.valueOf(ecpm), list);
            }

            Integer total = typeTotal.get(String.valueOf(ecpm));
            if (total == null) {
                total = 0;
            }

            // Each group's total weight is the sum of getRequestCountOrOne over its members; it is
            // the range of the random draw below.
            total = candidate.getRequestCountOrOne() + total;
            typeTotal.put(String.valueOf(ecpm), total);
            list.add(candidate);
        }

        // units with the same price are shuffled by a weighted random draw
        Iterator<Map.Entry<String, List<AdCandidate>>> iterator = typeList.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<AdCandidate>> entry = iterator.next();
            List<AdCandidate> pool = entry.getValue();
            if (pool.size() > 1) {
                List<AdCandidate> picked = new ArrayList<>();
                int remaining = typeTotal.get(entry.getKey());
                while (pool.size() > 0) {
                    if (pool.size() == 1) {
                        picked.add(pool.get(0));
                        pool.remove(0);
                        break;
                    }

                    // Weighted draw without replacement: rst lies in 1..remaining, and the first
                    // unit whose running weight reaches rst wins. With weights A=1 and B=3, rst 1
                    // picks A. For rst 2 to 4, A is skipped (curStep becomes 1) and B wins since
                    // 3+1 >= rst, so A leads with chance 1/4. The winner's weight is then taken
                    // out of remaining.
                    int rst = random.nextInt(remaining) + 1;
                    int curStep = 0;
                    for (AdCandidate candidate : pool) {
                        if (candidate.getRequestCountOrOne() + curStep >= rst) {
                            picked.add(candidate);
                            // Removing from pool inside the for-each is followed at once by break,
                            // so the iterator is never advanced over the changed list.
                            pool.remove(candidate);
                            remaining -= candidate.getRequestCountOrOne();
                            break;
                        }
                        curStep += candidate.getRequestCountOrOne();
                    }
                }

                // Putting an existing key only replaces its value, which is not a structural
                // change to the map, so the outer entry iterator stays valid.
                typeList.put(entry.getKey(), picked);
            }
        }

        AppUtils.decodeBase64Utf8("");
        offer.getLoadCount();
        int index = 0;
        Iterator<Map.Entry<String, List<AdCandidate>>> typeIterator = typeList.entrySet().iterator();
        while (typeIterator.hasNext()) {
            Map.Entry<String, List<AdCandidate>> entry = typeIterator.next();
            Iterator<AdCandidate> itx = entry.getValue().iterator();
            while (itx.hasNext()) {
                AdCandidate candidate = itx.next();
                // Numbers units in batches of the config's load count. With a load count of 2,
                // positions 0 and 1 get 1, positions 2 and 3 get 2, and so on.
                candidate.setMaxShowCount(index / offer.getLoadCount() + 1);
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                candidate.getDescription();

                result.add(candidate);
                // One JSON record per unit goes into the selection log. A JSON error skips that
                // unit's record, but the unit is still in the result and the index still advances.
                try {
                    JSONObject json = new JSONObject();
                    json.put(AppUtils.decodeBase64Utf8(""), index);
                    json.put(AppUtils.decodeBase64Utf8(""), candidate.getAdSourceRank());
                    json.put(AppUtils.decodeBase64Utf8(""), candidate.getPlacementId());
                    json.put(AppUtils.decodeBase64Utf8(""), 1);
                    json.put(AppUtils.decodeBase64Utf8(""), candidate.isBiddingAd() ? String.valueOf(candidate.getEcpmValue()) : AppUtils.decodeBase64Utf8(""));
                    selectLog.put(json);
                } catch (Exception e) {
                }

                index++;
            }
        }

        trackingInfo.setExtrasJson(selectLog.toString());
        EventReporter.getInstance(appContext).report(15, trackingInfo);
        return result;
    }

    /**
     * Runs once the placement config is available. It parses the unit lists, merges bid units into
     * the sorted list, runs the enable, presence, capping and session checks and the per-unit
     * filter, then moves units with a cached ad or an unexpired bid into the selected list. Any
     * check failure ends the load through onLoadFailedThrowable. On success it caches the unit
     * group and starts the session for requestId. Unless no bid request is needed, it also posts a
     * request task whose listener reports back into that session.
     */
    private void doLoad(final Context context, final String placementId, final String requestId, final PlacementConfig offer, final TrackingInfo trackingInfo, final T param) {
        AdCacheRepository.getInstance().saveConfig(this.placementId, requestId, offer);
        List<AdCandidate> sortedUnits = PlacementConfig.parseSortedOffers(offer.getName(), offer.getDesc());
        List<AdCandidate> parsedUnits = PlacementConfig.parseAllOffers(offer.getUrl(), offer.getSubsetKey(), offer.getToken(), offer.getKeyword(), offer.getSessionTag(), offer.getAdSourceLabel(), offer.getFallbackTag());
        List<AdCandidate> bidUnits = PlacementConfig.parseBidOffers(offer.getRuleId());

        List<AdCandidate> cacheUnits = PlacementConfig.parseLoadOffers(offer.getCustomTag());
        // Each bid unit is inserted by price into the sorted list, so later steps see one merged
        // ranking.
        if (bidUnits != null) {
            int count = bidUnits.size();

            for (int i = 0; i < count; ++i) {
                AdHelper.insertSorted(sortedUnits, bidUnits.get(i), false);
            }
        }

        List<AdCandidate> cacheSelected;
        List<AdCandidate> filteredUnits;

        List<AdCandidate> callbackSelected;
        List<AdCandidate> fallbackUnits;
        try {
            checkAdEnabled(offer, trackingInfo);
            checkHasUnits(offer, sortedUnits, parsedUnits, cacheUnits, trackingInfo);
            AdStats adStats = PlacementCache.getInstance(context).getStats(placementId);
            checkCapping(offer, adStats, trackingInfo);
            checkPlacementCap(offer, trackingInfo);
            fallbackUnits = new ArrayList<>(3);
            cacheSelected = new ArrayList<>(3);
            filteredUnits = new ArrayList<>(3);
            callbackSelected = new ArrayList<>(2);
            // The output arguments map as follows: kept sorted units go to cacheSelected, kept
            // all-offers units to filteredUnits, kept load-offer units to callbackSelected, and
            // every rejected unit to fallbackUnits.
            this.filterUnitGroups(param.loadType, offer, sortedUnits, parsedUnits, cacheUnits, cacheSelected, filteredUnits, callbackSelected, fallbackUnits, adStats, trackingInfo);
        } catch (AdLoadException e) {
            this.onLoadFailedThrowable(true, trackingInfo, e);
            return;
        } catch (Throwable e) {
            this.onLoadFailedThrowable(true, trackingInfo, e);
            return;
        }

        final List<AdCandidate> refreshUnits = new ArrayList<>(1);
        // Both live lists are scanned for units with a cached ad or fresh bid, and those units
        // move into cacheSelected. Units with the valid flag are also collected in refreshUnits.
        this.bidUnitGroups(cacheSelected, filteredUnits, trackingInfo, refreshUnits);
        this.bidUnitGroups(cacheSelected, callbackSelected, trackingInfo, refreshUnits);
        final List<AdCandidate> picked = this.pickUnitGroups(offer, requestId, trackingInfo.getSessionId(), cacheSelected);
        List<AdCandidate> adSourceList = new ArrayList<>();
        adSourceList.addAll(picked);
        // The cached group holds the picked units followed by the rejected ones.
        adSourceList.addAll(fallbackUnits);
        AdCache.getInstance().putGroup(placementId, requestId, offer, adSourceList);
        final boolean hasRefresh = refreshUnits.size() > 0;
        // doRefresh is true when no unit was flagged for refresh and filteredUnits is empty once
        // the cached and bid units have left it. In that case no request task is posted, the
        // session is told there is no bid request, and this request's pending cache entry is
        // cleared.
        final boolean doRefresh = !hasRefresh && filteredUnits.size() == 0;
        if (doRefresh) {
            AdCache.getInstance().clearPlacement(placementId, requestId);
        }

        // Fails with reason 6 only when, in addition, nothing was picked and there is no fallback
        // unit to load.
        if (doRefresh && picked.size() == 0 && callbackSelected.size() == 0) {
            AdError errorCode = ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", "");
            trackingInfo.setFailReason(6);
            this.onLoadFailed(true, trackingInfo, errorCode);
            this.loading = false;
        } else {
            AdShowRecorder.getInstance().recordShow(appContext, placementId, offer);
            trackingInfo.setLoadSuccess(true);
            EventReporter.getInstance(this.appContext).report(10, trackingInfo);
            Map<String, Object> configMap = AdConfigManager.getInstance().getConfigMap(this.placementId);
            StatusStore store = StatusStore.getInstance(this.appContext);
            Map<String, BidRecord> cache = store.cache;
            // The stored bid record is removed from the status store, so it goes to this request's
            // session and task and not to a later load.
            final BidRecord record = cache != null ? cache.remove(placementId) : null;
            AdSession loader = createSession(param);
            loader.customParams = configMap;
            loader.trackingInfo = trackingInfo;
            loader.setParams(param);
            loader.setExtraInfo(param.extraInfo);
            loader.fallbackList = callbackSelected;
            currentAdUnitId = requestId;
            AdRequestInfo requestInfo = new AdRequestInfo();
            requestInfo.placementId = placementId;
            requestInfo.requestId = requestId;
            requestInfo.placementConfig = offer;
            requestInfo.unitGroups = picked;
            requestInfo.noBidRequest = doRefresh;
            requestInfo.biddingFlag = trackingInfo.isBiddingFlag();
            requestInfo.bidRecord = record;
            loader.setRequestInfo(requestInfo);
            // The session is registered under the request id before it starts, so the task
            // listener and refreshAd can find it.
            unitLoaders.put(requestId, loader);
            loader.start();
            // loading is cleared once the session runs; from here isLoading follows the session's
            // own finished state through currentAdUnitId.
            loading = false;
            if (!doRefresh) {
                TaskExecutor.getInstance().postImmediate(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            System.currentTimeMillis();
                            RequestConfig config = new RequestConfig();
                            config.context = context;
                            config.loadParams = param;
                            config.requestId = requestId;
                            config.placementId = placementId;
                            config.retryTimes = offer.getRetryTimes();
                            config.timeoutMillis = offer.getTimeoutMillis();
                            config.expireTime = offer.getExpireTime();
                            config.clickTimeout = offer.getClickTimeout();
                            AdParamsBuilder.getInstance();
                            config.sessionId = AdParamsBuilder.buildSessionId(offer, hasRefresh);
                            AdParamsBuilder.getInstance();
                            config.tag = AdParamsBuilder.buildTag(offer);
                            AdParamsBuilder.getInstance();
                            config.sceneId = AdParamsBuilder.buildSceneId(offer);
                            config.unitGroups = filteredUnits;
                            config.placementConfig = offer;
                            config.trackingInfo = trackingInfo;
                            config.bidRecord = record;
                            config.customParams = AdConfigManager.getInstance().getConfigMap(BaseAdLoader.this.placementId);
                            if (refreshUnits.size() > 0) {
                                config.firstRefreshUnit = refreshUnits.get(0);
                            }

                            List<AdCandidate> candidates = new ArrayList<>();
                            if (picked != null) {
                                candidates.addAll(picked);
                            }

                            config.pickedUnits = candidates;
                            config.hasRefresh = hasRefresh;
                            // Load type 8 maps to request type 7; other load types leave the
                            // request type at its default.
                            if (param.loadType == 8) {
                                config.requestType = 7;
                            }

                            RequestDispatcher.Task task = new AdRequestTask(config);
                            task.setDebug(ATSDK.isNetworkLogDebug());
                            task.setListener(new RequestDispatcher.Listener() {
                                public void onLoadStart(String requestId) {
                                    AdSession ldr = unitLoaders.get(requestId);
                                    if (ldr != null) {
                                        ldr.onLoadStart();
                                    }

                                }

                                // Receives the units that returned bids and the invalid ones. When
                                // the config's click count is 1, each invalid unit in source state
                                // 1 or 3 without the loaded flag gets a TTL of 7 and is collected
                                // in cappedUnits. In that mode the do-while condition keeps
                                // looping, so the timestamp line below is never reached.
                                // Otherwise, each invalid unit with a nonzero cache time has its
                                // last load time stamped in the load filter. Finally the bids are
                                // cached and passed to the session with both lists.
                                public void onLoadResult(String requestId, List<AdCandidate> offers, List<AdCandidate> invalidUnits) {
                                    List<AdCandidate> cappedUnits = null;
                                    boolean dedupe = PlacementConfigManager.getInstance(appContext).getOffer(BaseAdLoader.this.placementId).getClickCount() == 1;
                                    Iterator<AdCandidate> iterator = invalidUnits.iterator();
                                    while (true) {
                                        AdCandidate candidate;
                                        int state;
                                        do {
                                            if (!iterator.hasNext()) {
                                                if (offers.size() > 0) {
                                                    AdCache.getInstance().addAds(placementId, requestId, offers);
                                                }
                                                AdSession session = unitLoaders.get(requestId);
                                                if (session != null) {
                                                    session.onBidResult(offers, invalidUnits, cappedUnits);
                                                }
                                                return;
                                            }

                                            candidate = iterator.next();
                                            if (dedupe) {
                                                state = candidate.getSourceState();
                                                if (state != 1 && state != 3) {
                                                    continue;
                                                }

                                                if (candidate.getLoadedFlag() == 1) {
                                                    continue;
                                                }

                                                if (cappedUnits == null) {
                                                    cappedUnits = new ArrayList<>(4);
                                                }

                                                candidate.setTtlSeconds(7);
                                                cappedUnits.add(candidate);
                                            }
                                        } while (dedupe || candidate.getCacheTime() == 0L);

                                        AdLoadFilter.getInstance().lastLoadTimes.put(candidate.getPlacementId(), System.currentTimeMillis());
                                    }
                                }

                                // Clears the pending cache entry for the finished request before
                                // letting its session finish.
                                public void onLoadFinished(String unitId) {
                                    AdCache.getInstance().clearPlacement(placementId, unitId);
                                    AdSession session = unitLoaders.get(unitId);
                                    if (session != null) {
                                        session.onLoadFinished();
                                    }

                                }
                            });
                        } catch (Throwable e) {
                            AdSession session = unitLoaders.get(requestId);
                            if (session != null) {
                                session.onLoadFinished();
                            }

                        }

                    }
                });
            }

        }
    }

    /**
     * On the main thread, restarts the timeout timer for a new bid. It does not restart when the
     * unit is preloaded, its network name matches either of two excluded names, its network firm
     * id is 35, or a lower price arrives for the same key. For example, after 2.0 for key k, 1.5
     * for k keeps the timer, while 2.0 or 2.5 for k restarts it, and 1.5 for another key also
     * restarts it.
     */
    private void restartLoadTimer(final ATBaseAdAdapter adapter, final String priceKey, final double price) {
        SdkConfig.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                TrackingInfo trackingInfo = adapter.getTrackingInfo();
                AdCandidate unitGroupInfo = adapter.getUnitGroupInfo();
                if (trackingInfo != null && unitGroupInfo != null) {
                    if (unitGroupInfo.isPreloaded()) {
                        return;
                    }
                    if (!TextUtils.equals(trackingInfo.getNetworkName(), AppUtils.decodeBase64Utf8(""))
                            && !TextUtils.equals(trackingInfo.getNetworkName(), AppUtils.decodeBase64Utf8(""))) {
                        // a lower price for the same key keeps the running timer
                        if (lastBidPrice > price && lastBidKey.equals(priceKey)) {
                            return;
                        }
                        if (trackingInfo.getNetworkFirmId() == 35) {
                            return;
                        }
                        // Price and key are recorded before the restart, so the next call compares
                        // against this bid.
                        lastBidPrice = price;
                        lastBidKey = priceKey;
                        CountDownTimer timer = loadTimer;
                        if (timer != null) {
                            timer.cancel();
                            loadTimer = null;
                        }
                        startTimeoutTimer(unitGroupInfo, trackingInfo);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the unit ranking when a cached config is delivered. Every parsed unit, load offers
     * included, takes data from a cached ad, else from the bid cache, else from the matching
     * candidate of the request's session, and is then inserted by price. Units with none of these
     * are left out. The result replaces the placement's cached group for the request.
     */
    private void refreshUnitGroups(PlacementConfig offer, String requestId, String placementId) {
        List<AdCandidate> sortedUnits = PlacementConfig.parseSortedOffers(offer.getName(), offer.getDesc());
        List<AdCandidate> parsedUnits = PlacementConfig.parseAllOffers(offer.getUrl(), offer.getSubsetKey(), offer.getToken(), offer.getKeyword(), offer.getSessionTag(), offer.getAdSourceLabel(), offer.getFallbackTag());
        parsedUnits.addAll(PlacementConfig.parseLoadOffers(offer.getCustomTag()));
        List<AdCandidate> bidUnits = PlacementConfig.parseBidOffers(offer.getRuleId());
        if (bidUnits != null) {
            int count = bidUnits.size();

            for (int i = 0; i < count; ++i) {
                AdHelper.insertSorted(sortedUnits, bidUnits.get(i), true);
            }
        }

        if (parsedUnits.size() > 0) {
            for (AdCandidate unit : parsedUnits) {
                AdCacheItem item = AdCacheRepository.getInstance().getItem(placementId, unit);
                if (item != null) {
                    // If copying from the cached ad throws, the unit falls through to the bid
                    // cache lookup instead of being dropped.
                    try {
                        unit.updateFrom(item.getAdapter().getUnitGroupInfo(), 0, 3, 1);
                        AdHelper.insertSorted(sortedUnits, unit, true);
                        continue;
                    } catch (Exception ignored) {
                    }
                }

                BidInfo bidInfo = BidCache.getInstance().getBidInfo(unit);
                if (bidInfo != null) {
                    unit.applyOffer(bidInfo, 0, 2, 1);
                } else {
                    // Without a request id there is no session to consult, so a unit with no bid
                    // is skipped.
                    if (TextUtils.isEmpty(requestId)) {
                        continue;
                    }

                    AdSession session = unitLoaders.get(requestId);
                    AdCandidate candidate = null;
                    if (session != null) {
                        String unitId = unit.getPlacementId();
                        ConcurrentHashMap<String, AdCandidate> candidates = session.candidates;
                        if (candidates != null) {
                            candidate = candidates.get(unitId);
                        }
                    }

                    if (candidate == null) {
                        continue;
                    }

                    unit.updateFrom(candidate, 0, 3, 1);
                }

                AdHelper.insertSorted(sortedUnits, unit, true);
            }
        }
        AdCache.getInstance().putGroup(placementId, requestId, offer, sortedUnits);
    }

    /**
     * Walks liveOffers from the end, so removing index i does not shift the entries still to
     * visit. Every unit with the valid flag is copied to fallbackList. For units whose sort index
     * is not 2, a cached ad or else an unexpired bid is applied, and the unit moves from
     * liveOffers into sortedOffers by price. An expired bid is reported as a loss with loss type 1
     * and its own sort price.
     */
    private void bidUnitGroups(List<AdCandidate> sortedOffers, List<AdCandidate> liveOffers, TrackingInfo trackingInfo, List<AdCandidate> fallbackList) {
        boolean hasCacheDups = false;

        for (int i = liveOffers.size() - 1; i >= 0; --i) {
            AdCandidate candidate = liveOffers.get(i);
            if (candidate.isValidFlag()) {
                fallbackList.add(candidate);
            }

            if (candidate.getSortIndex() != 2) {
                AdCandidate picked = null;
                AdCacheItem cached = AdCacheRepository.getInstance().getItem(placementId, candidate);
                if (cached != null) {
                    candidate.updateFrom(cached.getAdapter().getUnitGroupInfo(), 0, 3, 1);
                    picked = candidate;
                }

                if (picked == null) {
                    try {
                        BidInfo bidInfo = BidCache.getInstance().getBidInfo(candidate);
                        if (bidInfo != null && !bidInfo.isExpired()) {
                            candidate.applyOffer(bidInfo, 0, 2, 1);
                            picked = candidate;
                        } else if (bidInfo != null) {
                            BidRequestParams params = new BidRequestParams();
                            params.lossType = 1;
                            params.price = bidInfo.getSortPrice();
                            params.trackingInfo = trackingInfo;
                            params.unitGroup = candidate;
                            params.winner = candidate;
                            bidInfo.notifyLoss(params, true);
                        }
                    } catch (Throwable ignored) {
                    }
                }

                if (picked != null) {
                    try {
                        if (candidate.getSourceState() == 7) {
                            hasCacheDups = true;
                        }

                        liveOffers.remove(i);
                        AdHelper.insertSorted(sortedOffers, candidate, false);
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        // If any moved unit had source state 7, every remaining state-7 unit is dropped from
        // liveOffers as well.
        if (hasCacheDups) {
            for (int i = liveOffers.size() - 1; i >= 0; --i) {
                if (liveOffers.get(i).getSourceState() == 7) {
                    liveOffers.remove(i);
                }
            }
        }
    }

    /**
     * Both notify helpers go through internalCallback, so each waiting listener hears the result
     * once and is then removed.
     */
    public final void notifyLoadFailed(AdError errorCode) {
        AdLoadListener callback = this.internalCallback;
        if (callback != null) {
            callback.onAdLoadFail(errorCode);
        }
    }

    public final void notifyLoaded() {
        AdLoadListener callback = this.internalCallback;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /**
     * Only the first failure sets the timestamp; later failures keep it until load or
     * onPlacementChanged resets the window. Nothing is recorded while no config is cached.
     */
    public final void markFailure() {
        PlacementConfig config = PlacementConfigManager.getInstance(appContext).getCachedOffer(placementId);
        if (!hasFailure && config != null) {
            hasFailure = true;
            failureTimestamp = System.currentTimeMillis();
        }
    }

    /**
     * Identity check: adding the same listener object twice keeps one entry, while equal but
     * distinct listener objects are both kept.
     */
    public final void addLoadCallback(AdLoadListener listener) {
        synchronized (lock) {
            if (loadCallbacks == null) {
                loadCallbacks = new ArrayList<>();
            }
            boolean found = false;
            for (AdLoadListener callback : loadCallbacks) {
                if (callback == listener) {
                    found = true;
                }
            }
            if (!found) {
                loadCallbacks.add(listener);
            }
        }
    }

    /**
     * For example, an ad ready at t=1000 with a 500 ms duration is expired from t=1500 on.
     */
    public final boolean isExpired() {
        return System.currentTimeMillis() - this.readyTimestamp >= this.expireDuration;
    }

    /**
     * Empty ids are ignored. Otherwise the lookup and refresh run later on the task executor, and
     * nothing happens if the session was removed in between.
     */
    public final void refreshAd(final String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdSession loader = unitLoaders.get(requestId);
                    if (loader != null) {
                        loader.refresh();
                    }
                }
            });
        }
    }

    /**
     * Runs on the main thread like restartLoadTimer, so cancelling and replacing the timer happen
     * on one thread.
     */
    public final void cancelLoadTimer() {
        SdkConfig.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                CountDownTimer timer = loadTimer;
                if (timer != null) {
                    timer.cancel();
                    loadTimer = null;
                }
            }
        });
    }

    /**
     * The ad counts as ready whenever getCachedAd returns an item. Its info comes from the base ad
     * when present, else from the adapter, and stays null if the item has neither.
     */
    public ATAdStatusInfo getAdStatus(Context context, Map<String, Object> params) {
        boolean adLoading = isLoading();
        AdCacheItem item = getCachedAd(context, true, false, params);
        AdInfoWrapper wrapper = null;
        if (item != null) {
            BaseAd baseAd = item.getBaseAd();
            ATBaseAdAdapter adapter = item.getAdapter();
            if (baseAd != null) {
                wrapper = AdInfoWrapper.wrap(baseAd);
            } else if (adapter != null) {
                wrapper = AdInfoWrapper.wrapAdapter(item.getAdapter());
            }
        }

        return new ATAdStatusInfo(adLoading, item != null, wrapper);
    }

    public final AdSession getUnitLoader(String unitId) {
        return TextUtils.isEmpty(unitId) ? null : unitLoaders.get(unitId);
    }

    /**
     * Returns null without touching the repository when shouldSkipLoad refuses. The gdpr argument
     * becomes shouldSkipLoad's listener-report flag, and combine becomes its async-report flag.
     */
    public AdCacheItem getCachedAd(Context context, boolean combine, boolean gdpr, Map<String, Object> params) {
        return this.shouldSkipLoad(gdpr, combine, params) ? null : AdCacheRepository.getInstance().getAd(context, placementId, combine, gdpr, params);
    }

    /**
     * Entry point for a load. Reading the config map and capturing the stack trace happen on the
     * caller's thread. Everything else runs later on the task executor under the loader's monitor,
     * so the posted bodies of one loader do not overlap. That work registers the listener, creates
     * the request id, checks SDK setup, the ready shortcut, the failure window and the show cap,
     * then fetches the config. The fetch callbacks either fail the load, call doLoad, or rebuild
     * the cached unit group.
     */
    public final void load(final Context context, final String tag, final String placementId, final T param, final AdLoadListener listener) {
        Map<String, Object> initCall = AdConfigManager.getInstance().getConfigMap(placementId);
        // One-element array so the inner runnable can read the value. It stays 0 when the key is
        // absent or the stored value is not an Integer.
        final int[] switchValue = new int[]{0};
        if (initCall.containsKey(AppUtils.decodeBase64Utf8(""))) {
            try {
                switchValue[0] = (Integer) initCall.get(AppUtils.decodeBase64Utf8(""));
            } catch (Throwable ignored) {
            }
        }

        int loadType = param.loadType;
        if (loadType == 0 || loadType == 3) {
            // Captures the caller's stack for load types 0 and 3 before the work moves to another
            // thread, where that stack would no longer be visible.
            StackTraceElement[] trace = (new Throwable()).getStackTrace();
            AdConfigManager.getInstance().recordStackTrace(placementId, trace);
        }

        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                synchronized (BaseAdLoader.this) {
                    // A load in progress drops every new request except load type 0. Type 0 passes
                    // here but still returns further down if loading is set.
                    if (isLoading() && param.loadType != 0) {
                        return;
                    }

                    // Type 5 needs an earlier session, and header-bidding loaders ignore type 0
                    // requests. Both exits return before the listener is registered.
                    if (!hasCurrentUnit() && param.loadType == 5) {
                        return;
                    }

                    if (isHeaderBidding() && param.loadType == 0) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        return;
                    }

                    // From here on the listener is registered, and the failure paths below reach
                    // it through internalCallback, which param.callback also points to.
                    addLoadCallback(listener);
                    param.callback = internalCallback;
                    if (param.loadType != 4) {
                        loadCount = 1;
                    } else {
                        ++loadCount;
                    }

                    onReset();
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                    int loadTypeCopy = param.loadType;
                    SdkConfig.getInstance().init(context, SdkConfig.getInstance().getAppId(), SdkConfig.getInstance().getAppKey());
                    // The request id keys the session in unitLoaders, the tracking info and the
                    // cache entries for this load.
                    final String requestId = AdHelper.generateRequestId(context);
                    param.sessionKey = requestId;
                    prepareLoad(requestId, listener);
                    // Proceeds only with an SDK context, an app id and key, and a placement the
                    // config reader does not mark invalid; otherwise the load fails below.
                    if (SdkConfig.getInstance().getContext() != null && !TextUtils.isEmpty(SdkConfig.getInstance().getAppId())
                            && !TextUtils.isEmpty(SdkConfig.getInstance().getAppKey()) && !ConfigJsonReader.isInvalidPlacement(placementId)) {
                        if (isBiddingEnabled()) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            return;
                        }

                        final Context appContext = context.getApplicationContext();
                        final String appId = SdkConfig.getInstance().getAppId();
                        final String appKey = SdkConfig.getInstance().getAppKey();
                        boolean offlineMode = SdkConfig.getInstance().isOfflineMode();
                        // Offline mode skips the stored config, so the code below behaves as if no
                        // config were stored.
                        PlacementConfig offerConfig = offlineMode ? null : PlacementConfigManager.getInstance(appContext).getOffer(placementId);
                        final String oldVersion = offerConfig != null ? offerConfig.getUnitId() : "";
                        int offerLoadCount = offerConfig != null ? offerConfig.getLoadCount() : -1;
                        final TrackingInfo trackingInfo = AdInfoHelper.createOfferInfo(requestId, placementId, "", offerConfig, "", offerLoadCount, param.loadType, switchValue[0], param.extras);
                        trackingInfo.setRetryInfo(tag);
                        // With no config yet but a placement key or ad source id in the params, a
                        // subclass's tryLoadUnit may take over. When it does, the config is still
                        // fetched in the background with no callback.
                        if (offerConfig == null && !offlineMode && (!TextUtils.isEmpty(param.placementKey) || param.adSourceId != null)) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            if (tryLoadUnit(placementId, requestId, param, listener)) {
                                PlacementConfigManager.getInstance(context).loadOffer(null, appId, appKey, placementId, param.extras, null);
                                return;
                            }
                        }

                        // Ready shortcut: a ready, unexpired status with a cached ad notifies
                        // success at once and skips the network load. It reports events 10 and 12
                        // with load success false and reason 4.
                        if (status == 1 && !isExpired() && AdCacheRepository.getInstance().findAd(context, placementId) != null) {
                            AdCache.getInstance().clearPlacement(placementId, requestId);
                            notifyLoaded();
                            trackingInfo.setLoadSuccess(false);
                            trackingInfo.setFailReason(4);
                            EventReporter.getInstance(appContext).report(10, trackingInfo);
                            EventReporter.getInstance(appContext).report(12, trackingInfo);
                            loading = false;
                            return;
                        }

                        // Failure window: with a load timeout of 10000 ms and a failure 3000 ms
                        // ago, the load is refused with reason 7. Only the first refusal in the
                        // window is reported to the server, because skipNextCheck is then set. A
                        // delta of 0, or one at least the timeout, lets the load continue.
                        if (offerConfig != null && isFailureRecorded(BaseAdLoader.this)) {
                            long failureDelta = System.currentTimeMillis() - getFailureTimestamp(BaseAdLoader.this);
                            if (failureDelta > 0L && failureDelta < offerConfig.getLoadTimeout()) {
                                AdError errorCode = ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", "");
                                trackingInfo.setFailReason(7);
                                boolean reportToServer = !getSkipNextCheck(BaseAdLoader.this);
                                failLoadWithThrowable(BaseAdLoader.this, reportToServer, trackingInfo, new AdLoadException(errorCode, errorCode.printStackTrace()));
                                setSkipNextCheck(BaseAdLoader.this, true);
                                return;
                            }
                        }

                        // Passing the window clears it, so the next failure starts a new one.
                        resetFailure(BaseAdLoader.this);
                        resetFailureTimestamp(BaseAdLoader.this);
                        setSkipNextCheck(BaseAdLoader.this, false);
                        // A placement already at its show cap fails with reason 8.
                        if (offerConfig != null && AdShowRecorder.getInstance().isCapped(appContext, placementId, offerConfig)) {
                            AdError errorCode = ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", "");
                            trackingInfo.setFailReason(8);
                            failLoadWithThrowable(BaseAdLoader.this, true, trackingInfo, new AdLoadException(errorCode, errorCode.printStackTrace()));
                            return;
                        }

                        if (isLoading()) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            return;
                        }

                        // Set before the fetch so later requests see a load in progress. Existing
                        // sessions are paused before the new config fetch starts.
                        loading = true;
                        for (AdSession session : unitLoaders.values()) {
                            session.pause();
                        }
                        PlacementConfigManager.getInstance(context).loadOffer(offerConfig, appId, appKey, placementId, param.extras, new PlacementConfigManager.LoadCallback() {
                            // Config fetch failed: the error is logged when network debug logging
                            // is on, then the load fails with reason 5 and is reported.
                            public void onConfigError(AdError error) {
                                String netType = AppConstants.KeyNames.networkName;
                                String logPlacementId = placementId;
                                String networkType = AdHelper.mapNetworkType(tag);
                                String errorMessage = error.printStackTrace();
                                if (ATSDK.isNetworkLogDebug()) {
                                    try {
                                        JSONObject object = new JSONObject();
                                        object.put(AppUtils.decodeBase64Utf8(""), AppConstants.KeyNames.requestType);
                                        object.put(AppUtils.decodeBase64Utf8(""), netType);
                                        object.put(AppUtils.decodeBase64Utf8(""), logPlacementId);
                                        object.put(AppUtils.decodeBase64Utf8(""), networkType);
                                        object.put(AppUtils.decodeBase64Utf8(""), errorMessage);
                                        NetworkLogger.logText(AppUtils.decodeBase64Utf8(""), object.toString(), TextUtils.equals(AppConstants.KeyNames.networkName, netType));
                                    } catch (Throwable ignored) {
                                    }
                                }

                                AdError parsedError = ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), error.getPlatformCode(), error.getPlatformMSG());
                                trackingInfo.setFailReason(5);
                                failLoad(BaseAdLoader.this, trackingInfo, parsedError);
                            }

                            public void onConfigLoaded(final PlacementConfig newConfig) {
                                // Handled on the task executor under the loader's monitor, the
                                // same way as load's main work.
                                TaskExecutor.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        synchronized (BaseAdLoader.this) {
                                            setExpireDuration(BaseAdLoader.this, newConfig.getExpireDuration());
                                            AdInfoHelper.fillFromPlacement(trackingInfo, newConfig);
                                            // The fetched config's retry times must equal the tag
                                            // passed to load. On a mismatch the load fails with an
                                            // error naming both mapped values, and doLoad is not
                                            // run.
                                            if (!TextUtils.equals(String.valueOf(newConfig.getRetryTimes()), tag)) {
                                                AdError errorCode = ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "",
                                                        new StringBuilder(AppUtils.decodeBase64Utf8(""))
                                                                .append(AdHelper.mapNetworkType(tag))
                                                                .append(AppUtils.decodeBase64Utf8(""))
                                                                .append(AdHelper.mapNetworkType(String.valueOf(newConfig.getRetryTimes()))).toString());
                                                notifyLoadFailed(errorCode);
                                                trackingInfo.setLoadSuccess(false);
                                                ReportHelper.reportAdFailure(trackingInfo, errorCode);
                                                loading = false;
                                                return;
                                            }
                                            loadAdStatic(BaseAdLoader.this, appContext, placementId, requestId, newConfig, trackingInfo, param);
                                        }
                                    }
                                });
                            }

                            public void onConfigCached(final PlacementConfig newConfig) {
                                // A config whose unit id differs from the one seen at the start
                                // clears the ready status. The cached unit group is then rebuilt
                                // on the task executor.
                                if (!TextUtils.equals(oldVersion, newConfig.getUnitId())) {
                                    status = 0;
                                }

                                TaskExecutor.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyUnitGroups(BaseAdLoader.this, newConfig, requestId, placementId);
                                    }
                                });
                            }
                        });
                        return;
                    }

                    // SDK not set up or placement invalid: listeners get the failure and loading
                    // is cleared, with nothing reported to the server here.
                    AdError errorCode = ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", "");
                    notifyLoadFailed(errorCode);
                    if (SdkConfig.getInstance().isNetworkLogEnabled()) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        SdkConfig.getInstance().getAppId();
                        AppUtils.decodeBase64Utf8("");
                        SdkConfig.getInstance().getAppKey();
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                    }

                    loading = false;
                }
            }
        });
    }

    /**
     * By default this declines. A subclass returns true when it has handled the request itself,
     * which makes load only fetch the config and stop.
     */
    public boolean tryLoadUnit(String placementId, String unitId, T loadParams, AdLoadListener listener) {
        return false;
    }

    /**
     * Returns null when shouldSkipLoad refuses (without reporting, since both flags are false) or
     * when the repository has no items. The do-while skips items that are null or have neither a
     * base ad nor an adapter, so a list of [base ad, null, adapter only] gives two infos.
     */
    public final List<ATAdInfo> getAllCachedAds(Context context) {
        if (this.shouldSkipLoad(false, false, null)) {
            return null;
        } else {
            List<AdCacheItem> cacheItems = AdCacheRepository.getInstance().getAds(context, placementId, false, false, true, null);
            if (cacheItems != null && cacheItems.size() > 0) {
                List<ATAdInfo> adInfoList = new ArrayList<>(3);
                Iterator<AdCacheItem> iterator = cacheItems.iterator();

                while (true) {
                    BaseAd baseAd;
                    ATBaseAdAdapter adapter;
                    do {
                        if (!iterator.hasNext()) {
                            return adInfoList;
                        }

                        AdCacheItem item = iterator.next();
                        baseAd = null;
                        if (item != null) {
                            baseAd = item.getBaseAd();
                        }

                        adapter = null;
                        if (item != null) {
                            adapter = item.getAdapter();
                        }
                    } while (baseAd == null && adapter == null);

                    AdInfoWrapper wrapper;
                    if (baseAd != null) {
                        wrapper = AdInfoWrapper.wrap(baseAd);
                    } else {
                        wrapper = AdInfoWrapper.wrapAdapter(adapter);
                    }

                    adInfoList.add(wrapper);
                }
            } else {
                return null;
            }
        }
    }

    /**
     * This is the only removal from unitLoaders in this class; load pauses sessions but leaves
     * them in the map.
     */
    public final void removeUnitLoader(String unitId) {
        unitLoaders.remove(unitId);
    }

    /**
     * True within 2000 ms of the recorded failure. After the window is reset to 0 the difference
     * is large, so it is false.
     */
    public final boolean isRecentlyFailed() {
        return System.currentTimeMillis() - failureTimestamp <= 2000L;
    }

    /**
     * A load counts as in progress while the flag is set, or while the session of the latest
     * request id exists and is not finished.
     */
    public final boolean isLoading() {
        if (loading) {
            return true;
        } else {
            if (!TextUtils.isEmpty(currentAdUnitId)) {
                AdSession loader = unitLoaders.get(currentAdUnitId);
                if (loader != null && !loader.isFinished()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Hook: when true, load registers the listener and then returns before fetching the config.
     * The default is false.
     */
    public boolean isBiddingEnabled() {
        return false;
    }

    /**
     * Hook: when true, load ignores type 0 requests, and shouldAutoLoad returns true unless an
     * unexpired ready ad exists.
     */
    public boolean isHeaderBidding() {
        return false;
    }

    public boolean hasCurrentUnit() {
        return !TextUtils.isEmpty(currentAdUnitId);
    }

    /**
     * Hook called near the start of each load that passes the early exits, after the listener is
     * registered.
     */
    public void onReset() {
    }

    /**
     * This and the static bridges below let the anonymous classes in load call private methods of
     * the loader they belong to.
     */
    public static void loadAdStatic(BaseAdLoader loader, Context context, String placementId, String requestId, PlacementConfig offer, TrackingInfo trackingInfo, AdLoadParams params) {
        loader.doLoad(context, placementId, requestId, offer, trackingInfo, params);
    }

    public static void notifyUnitGroups(BaseAdLoader loader, PlacementConfig offer, String requestId, String placementId) {
        loader.refreshUnitGroups(offer, requestId, placementId);
    }

    public static void failLoad(BaseAdLoader loader, TrackingInfo trackingInfo, AdError errorCode) {
        loader.onLoadFailed(true, trackingInfo, errorCode);
    }

    /**
     * Clears loading and notifies every waiting listener, which also records the failure window.
     * When asked, it reports event 10 and the failure.
     */
    private void onLoadFailed(boolean reportToServer, TrackingInfo trackingInfo, AdError errorCode) {
        loading = false;
        notifyLoadFailed(errorCode);
        trackingInfo.setLoadSuccess(false);
        if (reportToServer) {
            EventReporter.getInstance(appContext).report(10, trackingInfo);
            ReportHelper.reportAdFailure(trackingInfo, errorCode);
        }

    }

    public static void failLoadWithThrowable(BaseAdLoader loader, boolean reportToServer, TrackingInfo trackingInfo, Throwable error) {
        loader.onLoadFailedThrowable(reportToServer, trackingInfo, error);
    }

    /**
     * An AdLoadException carries the AdError to report; any other throwable is wrapped using its
     * message.
     */
    private void onLoadFailedThrowable(boolean reportToServer, TrackingInfo trackingInfo, Throwable errorCode) {
        AdError adError = errorCode instanceof AdLoadException ? ((AdLoadException) errorCode).adError : ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", errorCode.getMessage());
        onLoadFailed(reportToServer, trackingInfo, adError);
    }

    /**
     * Starts a timer without cancelling one that is already running.
     */
    public static void startLoadTimer(BaseAdLoader loader, AdCandidate candidate, TrackingInfo trackingInfo) {
        loader.startTimeoutTimer(candidate, trackingInfo);
    }

    /**
     * Creates and starts a new timeout timer from the unit's last show time and stores it in
     * loadTimer. It does not cancel an existing timer; restartLoadTimer does that before calling
     * here.
     */
    private void startTimeoutTimer(AdCandidate unitGroupInfo, TrackingInfo trackingInfo) {
        (loadTimer = new LoadTimeoutTimer(unitGroupInfo.getLastShowTime(), unitGroupInfo.getLastShowTime(), unitGroupInfo, trackingInfo)).start();
    }
}
