/*
 * Tracks download progress per URL in memory and keeps prepared MRAID web views keyed by request
 * and offer, so callers can ask whether an offer's assets are ready. AdLoader2, its download tasks
 * and WebLoadTaskClient write progress and web views here as work finishes, and readiness checks
 * read them back. A progress check first consults the in-memory map and then the version stored by
 * ResourceCacheManager. A file check looks for an MD5-named file in the resource cache directory.
 */
package com.anythink.basead.loader;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.basead.mraid.MraidWebView;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.manager.ResourceCacheManager;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.res.ResourceCache;
import com.anythink.core.common.device.DigestUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdCacheUtil {

    /**
     * Progress per URL, from 0 to 100, or -1 after a failure. It is a plain HashMap with no
     * locking of its own.
     */
    private static Map<String, Integer> progressMap = new HashMap<>();
    /**
     * Concurrent map, so web views can be put and removed without outside locking. The initial
     * capacity is 3.
     */
    private static ConcurrentHashMap<String, MraidWebView> webViewCache = new ConcurrentHashMap<>(3);

    public static final int STATUS_FAILED = -1;
    public static final int STATUS_DONE = 100;
    public static final int STATUS_IDLE = 0;

    /**
     * The same key is built when WebLoadTaskClient caches a finished web view and when isReady
     * looks one up. Both sides must use the same prefix and offer id, or a loaded view is never
     * found.
     */
    public static String buildKey(AdEventInfo params, AdEventListener offer) {
        return params.prefix + AppUtils.decodeBase64Utf8("") + offer.getId();
    }

    /**
     * Progress only moves upward. With 60 stored, an update to 40 is ignored and an update to 80
     * is kept. A failure value of -1 is stored only when the URL has no entry yet.
     */
    public static void updateProgress(String url, int progress) {
        Integer existing = progressMap.get(url);
        if (existing == null || existing < progress) {
            progressMap.put(url, progress);
        }
    }

    public static void cacheWebView(String key, MraidWebView webView) {
        webViewCache.put(key, webView);
    }

    /**
     * When the slot's string form matches the constant, an offer with no unit id is not ready. For
     * any other slot the method returns true at once. Only the matching slot with a non-empty unit
     * id reaches the progress check against the config's required progress.
     */
    public static boolean canPreload(AdEventListener offer, int slot, AdCacheConfig config) {
        if (TextUtils.equals(String.valueOf(slot), AppUtils.decodeBase64Utf8(""))) {
            if (TextUtils.isEmpty(offer.getUnitId())) {
                return false;
            }
        } else if (!TextUtils.equals(String.valueOf(slot), AppUtils.decodeBase64Utf8("")) || TextUtils.isEmpty(offer.getUnitId())) {
            return true;
        }
        String url = offer.getUnitId();
        int required = config.getRequiredProgress();
        return hasProgressAtLeast(url, required);
    }

    /**
     * Mode 1 offers count as ready once a web view is cached under buildKey. All other offers go
     * through canPreload with the request's slot and cache config. A null offer is never ready.
     */
    public static boolean isReady(AdEventListener offer, AdEventInfo params) {
        if (offer == null) {
            return false;
        } else if (offer.getMode() == 1) {
            return webViewCache.containsKey(buildKey(params, offer));
        } else {
            AdCacheConfig config = params.cacheConfig;
            return canPreload(offer, params.slot, config);
        }
    }

    /**
     * True only for a recorded status of exactly 0, which AdLoader2 stores just before it launches
     * an asset download. A URL with no entry is not idle.
     */
    public static boolean isIdle(String url) {
        Integer status = progressMap.get(url);
        return status != null && status == STATUS_IDLE;
    }

    /**
     * Hands the web view to the caller and drops it from the cache. Returns null if nothing is
     * cached under the key.
     */
    public static MraidWebView removeWebView(String key) {
        return webViewCache.remove(key);
    }

    /**
     * Memory is checked first, then the stored version on disk. For example, with 30 required, 20
     * in memory and 50 on disk, the result is true.
     */
    public static boolean hasProgressAtLeast(String url, int progress) {
        Integer cachedProgress = progressMap.get(url);
        if (cachedProgress != null && cachedProgress >= progress) {
            return true;
        }
        int cachedByDisk = ResourceCacheManager.getInstance().getCachedVersion(url);
        return cachedByDisk >= progress;
    }

    /**
     * The file name is the MD5 of the URL plus a fixed suffix, inside cache directory type 1. An
     * empty digest returns false before any file check.
     */
    public static boolean isCached(String url) {
        String cacheKey = DigestUtils.md5(url);
        ResourceCache cache = ResourceCache.getInstance(SdkConfig.getInstance().getContext());
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        String dirPath = cache.getDirPath(1);
        return new File(dirPath + File.separator + cacheKey + AppUtils.decodeBase64Utf8("")).exists();
    }
}
