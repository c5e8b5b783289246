/*
 * Loads one ad offer for a placement, using an unexpired copy from the local cache if there is one
 * and otherwise requesting one over the network, then downloads the offer's assets before
 * reporting success. A singleton holds the application context and a concurrent map of per-key
 * in-flight flags. load sets the flag for the placement key, and each terminal path clears it
 * before calling the callback: download result, request error or cancel, and rejected or
 * unparsable response. AdResponseParser turns the JSON into an offer, and parsed offers are saved
 * to the offer stores before their assets download.
 */
package com.anythink.basead.load;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.basead.click.AdReporter;
import com.anythink.basead.click.AssetStreamSaver;
import com.anythink.basead.click.download.OfferDownloader;
import com.anythink.basead.model.AdTrackParams;
import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.TextPair;
import com.anythink.basead.offer.cache.OfferCacheWriter;
import com.anythink.basead.offer.cache.OfferStore;
import com.anythink.basead.cache.RecentItemCache;
import com.anythink.basead.request.AdLoadRequest;
import com.anythink.core.api.AdError;
import com.anythink.core.basead.BasicAdHelper;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.StatusEvent;
import com.anythink.core.common.net.NoticeCallback;

import app.util.AppUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AdLoader2 {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built loader to
     * other threads.
     */
    private static volatile AdLoader2 instance;
    private Context context;

    /**
     * Maps a key from BasicAdHelper.keyOf to whether a load for it is running: TRUE blocks a new
     * load, while FALSE or no entry allows one. Network and download callbacks write it from other
     * threads, so it must stay concurrent.
     */
    public ConcurrentHashMap<String, Boolean> loadingKeys;

    /**
     * onStart fires only once an offer is ready and its asset download begins. Failures before an
     * offer exists pass a null entity, and a download failure passes the offer whose assets
     * failed.
     */
    public interface LoadCallback {
        /**
         * Load started
         */
        void onStart();

        /**
         * Load succeeded
         * @param entity creative data
         */
        void onSuccess(StatusEvent entity);

        /**
         * Load failed
         * @param entity creative data
         * @param error error message
         */
        void onFailure(StatusEvent entity, TextPair error);
    }

    private AdLoader2(Context context) {
        // Keeping the application context rather than the caller's lets the long-lived singleton
        // outlive any activity passed in.
        this.context = context.getApplicationContext();
        loadingKeys = new ConcurrentHashMap<>(3);
    }

    /**
     * The first call's context creates the instance; later calls ignore their context argument.
     */
    public static AdLoader2 getInstance(Context context) {
        if (instance == null) {
            synchronized (AdLoader2.class) {
                if (instance == null) {
                    instance = new AdLoader2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the offer parsed from the cached response for this key, or null when nothing is
     * cached or parsing fails. A parsed offer is also saved to OfferCacheWriter and OfferStore, so
     * a cache hit leaves the same stored state as a fresh response. Expiry is not checked here.
     */
    public final StatusEvent readCache(AdEventInfo posData) {
        StatusEvent entity = null;
        BasicAdHelper.prepare();
        String cacheKey = BasicAdHelper.keyOf(posData);
        BasicAdHelper.prepare();
        String cache = BasicAdHelper.readCached(context, cacheKey);
        if (TextUtils.isEmpty(cache)) {
            return null;
        }

        try {
            // Parse errors are swallowed, so a corrupt cache entry behaves like a miss.
            entity = AdResponseParser.parseOffer(posData, new JSONObject(cache));
        } catch (Throwable e) {

        }

        if (entity != null) {
            OfferCacheWriter.save(entity);
            OfferStore.save(posData, entity);
        }

        return entity;
    }

    /**
     * Turns away a second load for a key whose flag is TRUE; otherwise it marks the key busy and
     * then serves an unexpired cached offer or falls back to a network request. The callback is
     * used here without a null check, unlike the other paths.
     */
    public final void load(final AdEventInfo poData, final LoadCallback callback) {
        BasicAdHelper.prepare();
        final String key = BasicAdHelper.keyOf(poData);
        // A key that is already loading gets an immediate failure, and its flag stays TRUE for the
        // running load to clear.
        if (loadingKeys.containsKey(key) && loadingKeys.get(key)) {
            callback.onFailure(null, PairFactory.create(AppUtils.decodeBase64Utf8(""),  AppUtils.decodeBase64Utf8("")));
            return;
        }

        // Set before any asynchronous work so that a concurrent load for the same key is turned
        // away.
        loadingKeys.put(key, Boolean.TRUE);

        StatusEvent entity = null;
        try {
            entity = readCache(poData);
        } catch (Throwable e) {

        }

        // An expired or missing cached offer falls through to a fresh request, and its assets are
        // not downloaded.
        if (entity != null && !entity.isExpired()) {
            callback.onStart();
            download(entity, poData, callback);
            return;
        }

        requestOffer(poData, callback);
    }

    /**
     * Same cache-then-request flow as load, but it neither checks nor sets the in-flight flag and
     * it accepts a null callback.
     */
    private void loadUnchecked(final AdEventInfo poData, final LoadCallback callback) {
        StatusEvent entity = null;
        try {
            entity = readCache(poData);
        } catch (Throwable e) {

        }

        if (entity != null && !entity.isExpired()) {
            if (callback != null) {
                callback.onStart();
            }
            download(entity, poData, callback);
            return;
        }

        requestOffer(poData, callback);
    }

    private void requestOffer(final AdEventInfo poData, final LoadCallback callback) {
        int availableRequest = 0;
        int maxRequest = 0;
        // the position holds two numbers joined by a separator
        if (!TextUtils.isEmpty(poData.cacheConfig.getPosition())) {
            try {
                String[] _arr = poData.cacheConfig.getPosition().split(AppUtils.decodeBase64Utf8(""));
                // Both counts default to 0. If only one part is present, e.g. the number 3,
                // availableRequest becomes 3, indexing _arr[1] throws, and maxRequest stays 0.
                availableRequest = Integer.parseInt(_arr[0]);
                maxRequest = Integer.parseInt(_arr[1]);
            } catch (Throwable e) {

            }
        }

        // The recent items recorded for this source and unit pair are sent along with the request.
        final String[] recentItems = RecentItemCache.getInstance().getRecentItems(context, RecentItemCache.resolveText(poData.sourceId, poData.unitId));

        AdLoadRequest request = new AdLoadRequest(poData, availableRequest, maxRequest, recentItems);
        // Each callback below clears the in-flight flag before reporting a failure; on the
        // download path, download's listener clears it instead.
        request.load(0, new NoticeCallback() {

            @Override
            public void onLoadStart(int source) {

            }

            @Override
            public void onLoadFinish(int source, Object entityObject) {
                StatusEvent entity = null;
                JSONObject jsonObject = null;
                try {
                    // The current time is stamped into the response before parsing and caching, so
                    // the stored copy records when it was received.
                    jsonObject = new JSONObject(entityObject.toString());
                    jsonObject.put(AppUtils.decodeBase64Utf8(""), System.currentTimeMillis());
                    entity = AdResponseParser.parseOffer(poData, jsonObject);
                } catch (Exception e) {

                }

                if (entity != null) {

                    // OfferCacheWriter receives every parsed offer, including ones rejected just
                    // below.
                    OfferCacheWriter.save(entity);

                    // Rejected offers are those with status 1 whose package is installed, or
                    // status 2 whose package is not installed. They are added to the recent items
                    // for this source and unit and reported as a failure, without caching or
                    // download.
                    if (entity.getStatus() == 1 &&
                            AdReporter.isAppInstalled(context.getApplicationContext(), entity.getPackageName())) {
                        RecentItemCache.getInstance().addRecentItem(context, RecentItemCache.resolveText(poData.sourceId, poData.unitId), entity, poData.cacheConfig);
                        BasicAdHelper.prepare();
                        loadingKeys.put(BasicAdHelper.keyOf(poData), Boolean.FALSE);
                        if (callback != null) {
                            callback.onFailure(null, PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                        }
                        return;
                    } else if (entity.getStatus() == 2 &&
                            !AdReporter.isAppInstalled(context.getApplicationContext(), entity.getPackageName())) {
                        RecentItemCache.getInstance().addRecentItem(context, RecentItemCache.resolveText(poData.sourceId, poData.unitId), entity, poData.cacheConfig);
                        BasicAdHelper.prepare();
                        loadingKeys.put(BasicAdHelper.keyOf(poData), Boolean.FALSE);
                        if (callback != null) {
                            callback.onFailure(null, PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                        }
                        return;
                    }

                    // Only accepted offers reach this point. They are saved to OfferStore and
                    // reported with event code 10, and the raw response with its timestamp is
                    // written to the cache that readCache reads.
                    OfferStore.save(poData, entity);

                    AdReporter.report(10, entity, new AdTrackParams(poData.placementId, ""));

                    BasicAdHelper.prepare();
                    BasicAdHelper.prepare();
                    BasicAdHelper.writeCached(context, BasicAdHelper.keyOf(poData), jsonObject.toString());
                    if (callback != null) {
                        callback.onStart();
                    }

                    download(entity, poData, callback);
                } else {
                    // A null entity means the response did not parse; the raw response text, when
                    // present, becomes the failure message.
                    BasicAdHelper.prepare();
                    loadingKeys.put(BasicAdHelper.keyOf(poData), Boolean.FALSE);
                    if (callback != null) {
                        callback.onFailure(null, PairFactory.create(AppUtils.decodeBase64Utf8(""), entityObject != null ? entityObject.toString() : AppUtils.decodeBase64Utf8("")));
                    }
                }
            }

            @Override
            public void onLoadError(int source, String msg, AdError error) {
                BasicAdHelper.prepare();
                // Network errors pass the request's message through as the failure text.
                loadingKeys.put(BasicAdHelper.keyOf(poData), Boolean.FALSE);
                if (callback != null) {
                    callback.onFailure(null, PairFactory.create(AppUtils.decodeBase64Utf8(""), msg));
                }
            }

            @Override
            public void onLoadCanceled(int source) {
                BasicAdHelper.prepare();
                loadingKeys.put(BasicAdHelper.keyOf(poData), Boolean.FALSE);
                if (callback != null) {
                    callback.onFailure(null, PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                }
            }
        });

    }

    /**
     * Fetches the offer's assets through AssetStreamSaver after init. Both outcomes clear the
     * key's flag before the callback, so the flag is released only once the download settles; a
     * failure passes back the offer together with the downloader's error.
     */
    private void download(final StatusEvent entity, final AdEventInfo posData, final LoadCallback callback) {
        AssetStreamSaver.init();
        AssetStreamSaver.fetch(posData.sourceId, entity, posData, new OfferDownloader.DownloadListener() {
            @Override
            public void onSuccess() {
                BasicAdHelper.prepare();
                loadingKeys.put(BasicAdHelper.keyOf(posData), Boolean.FALSE);

                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(TextPair error) {
                BasicAdHelper.prepare();
                loadingKeys.put(BasicAdHelper.keyOf(posData), Boolean.FALSE);
                if (callback != null) {
                    callback.onFailure(entity, error);
                }
            }
        });
    }
}
