/*
 * Keeps boolean readiness flags in one shared instance: readiness by resource URL, cache state by
 * video URL, pending state by campaign key, a blocked flag, and one static map of template page
 * URLs with whether each is preloaded. preloadCampaigns seeds these maps with false for entries
 * not yet present, and for page URLs it stores whether BitmapCache already holds the bitmap.
 * Lookups treat empty or unknown keys as false. The maps are plain HashMaps with no
 * synchronization in this class.
 */
package com.anythink.expressad.videocommon.cache;

import android.text.TextUtils;

import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.resourcecache.BitmapCache;
import com.anythink.expressad.foundation.util2.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OfflineStateTracker {

    /**
     * Keyed by resource URL. recordCampaign adds false only for absent URLs, so a true set through
     * setReady is not reset by a later preload.
     */
    private Map<String, Boolean> readyState = new HashMap<>();

    /**
     * Keyed by video URL; checkCache turns an entry to true once getPlayableUrl returns a
     * non-empty value.
     */
    private Map<String, Boolean> cachedState = new HashMap<>();

    /**
     * Keyed by campaign key; markPending always writes false, overwriting any earlier value.
     */
    private Map<String, Boolean> pendingState = new HashMap<>();

    private Map<String, Boolean> blockedState = new HashMap<>();

    /**
     * Static, so the static helpers can use it. markPreloaded writes true and preloadUrls writes
     * the BitmapCache answer.
     */
    private static Map<String, Boolean> preloadedStatic = new HashMap<>();

    private OfflineStateTracker() {

    }

    public static OfflineStateTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns true for a null template or pages with no URLs, and false at the first URL that is
     * neither true in preloadedStatic nor held by BitmapCache. Because checkAndMark inserts false
     * for unknown URLs, each URL checked up to that point is also recorded.
     */
    private static boolean allAssetsCached(CampaignInfo.Template template) {
        if (template == null) {
            return true;
        } else {
            List<CampaignInfo.Template.Page> pages = template.getPages();
            if (pages != null) {
                for (CampaignInfo.Template.Page page : pages) {
                    if (page != null && page.urls != null) {
                        for (String url : page.urls) {
                            boolean inMap = checkAndMark(preloadedStatic, url);
                            if (inMap
                                    || BitmapCache.getInstance(AppContext.getInstance().getContext()).hasBitmap(url)) {
                                continue;
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final void setReady(String key, boolean ready) {
        if (this.readyState == null) {
            this.readyState = new HashMap<>();
        }
        this.readyState.put(key, ready);
    }

    public final boolean isReady(String key) {
        if (this.readyState != null
                && !TextUtils.isEmpty(key)
                && this.readyState.containsKey(key)) {
            // containsKey is checked first so a missing key returns false instead of unboxing
            // null; stored values are never null because setReady takes a primitive.
            return this.readyState.get(key).booleanValue();
        }
        return false;
    }

    public final void setCached(String key, boolean cached) {
        if (this.cachedState == null) {
            this.cachedState = new HashMap<>();
        }
        this.cachedState.put(key, Boolean.valueOf(cached));
    }

    public final boolean isCached(String key) {
        if (this.cachedState != null
                && !TextUtils.isEmpty(key)
                && this.cachedState.containsKey(key)) {
            return this.cachedState.get(key).booleanValue();
        }
        return false;
    }

    public final void setBlocked(String key, boolean blocked) {
        if (this.blockedState == null) {
            this.blockedState = new HashMap<>();
        }
        this.blockedState.put(key, blocked);
    }

    public final boolean isBlocked(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            // Empty keys and unknown keys are both reported as not blocked.
            return this.blockedState.containsKey(key) ? this.blockedState.get(key).booleanValue() : false;
        }
    }

    /**
     * Empty URLs count as present and true. An unknown URL is stored as false and false is
     * returned, so the first call both records and reports it missing. For example, the first call
     * for "a" returns false and stores a=false, and after markPreloaded("a") the next call returns
     * true. With a null map nothing is kept.
     */
    private static boolean checkAndMark(Map<String, Boolean> map, String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        } else if (map != null) {
            if (map.containsKey(url)) {
                return map.get(url).booleanValue();
            } else {
                map.put(url, false);
                return false;
            }
        } else {
            new HashMap<>().put(url, false);
            return false;
        }
    }

    private void preloadCampaign(CampaignInfo campaignInfo) {
        if (campaignInfo != null) {
            recordCampaign(campaignInfo);
            markPending(campaignInfo.getCampaignKey());
        }
    }

    /**
     * A video URL already marked true returns at once. Otherwise, and only when useNetwork is set,
     * ResourceCacheManager is asked for a playable URL, and a non-empty answer marks the entry
     * true.
     */
    private boolean checkCache(boolean useNetwork, String url) {
        boolean result = checkAndMark(this.cachedState, url);
        if (result) {
            return result;
        } else {
            if (useNetwork) {
                String s = ResourceCacheManager.getInstance().getPlayableUrl(url);
                if (!TextUtils.isEmpty(s)) {
                    this.cachedState.put(url, Boolean.TRUE);
                    return true;
                }
            }
            return result;
        }
    }

    private void recordCampaign(CampaignInfo campaignInfo) {
        if (campaignInfo != null) {
            String resourceUrl = campaignInfo.getResourceUrl();
            if (this.readyState != null && !this.readyState.containsKey(resourceUrl)) {
                this.readyState.put(resourceUrl, Boolean.FALSE);
            }
            String videoUrl = campaignInfo.getVideoUrl();
            if (this.cachedState != null && !this.cachedState.containsKey(videoUrl)) {
                this.cachedState.put(videoUrl, Boolean.FALSE);
            }
            CampaignInfo.Template template = campaignInfo.getTemplate();
            if (template != null) {
                List<CampaignInfo.Template.Page> pages = template.getPages();
                if (pages != null) {
                    for (CampaignInfo.Template.Page page : pages) {
                        if (page != null) {
                            preloadUrls(page.urls);
                        }
                    }
                }
            }
        }
    }

    /**
     * Null or empty lists do nothing. Each non-null campaign is recorded and its key marked
     * pending, the same two steps that preloadCampaign takes for one campaign.
     */
    public final void preloadCampaigns(List<CampaignInfo> campaignInfos) {
        if (campaignInfos != null && campaignInfos.size() != 0) {
            for (CampaignInfo campaignInfo : campaignInfos) {
                if (campaignInfo != null) {
                    recordCampaign(campaignInfo);
                    markPending(campaignInfo.getCampaignKey());
                }
            }
        }
    }

    /**
     * URLs already in the static map are skipped, so BitmapCache is asked at most once per URL
     * while that entry stays.
     */
    private static void preloadUrls(List<String> urls) {
        if (urls != null && urls.size() != 0) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)
                        && preloadedStatic != null
                        && !preloadedStatic.containsKey(url)) {
                    boolean isCached = BitmapCache.getInstance(AppContext.getInstance().getContext()).hasBitmap(url);
                    preloadedStatic.put(url, isCached);
                }
            }
        }
    }

    public static void markPreloaded(String url) {
        if (preloadedStatic == null) {
            preloadedStatic = new HashMap<>();
        }
        preloadedStatic.put(url, Boolean.TRUE);
    }

    private void markPending(String key) {
        if (this.pendingState == null) {
            this.pendingState = new HashMap<>();
        }
        this.pendingState.put(key, Boolean.FALSE);
    }

    private void clearBlocked(String key) {
        if (this.blockedState.containsKey(key)) {
            this.blockedState.remove(key);
        }
    }

    /**
     * A URL counts as preloaded when it is marked true or BitmapCache has it, and an unknown URL
     * is recorded as false along the way.
     */
    private static boolean isPreloaded(String url) {
        if (checkAndMark(preloadedStatic, url)) {
            return true;
        } else {
            return BitmapCache.getInstance(AppContext.getInstance().getContext()).hasBitmap(url);
        }
    }

    public static final class SingletonHolder {

        public static OfflineStateTracker INSTANCE = new OfflineStateTracker();

        private SingletonHolder() {

        }

    }

    /**
     * Looks for FileUtils.encodeString of the URL inside the local resource directory. The file
     * must exist, be a regular file and be readable; any error gives false.
     */
    private static boolean hasLocalFile(String url) {
        String fileName = FileUtils.encodeString(url);
        File file = new File(ResourceManager.getPath(CacheKeys.LOCAL_RESOURCE_DIR) + File.separator + fileName);
        boolean readable = false;
        try {
            if (file.exists() && file.isFile() && file.canRead()) {
                readable = true;
            }
        } catch (Throwable e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
        return readable;
    }

}
