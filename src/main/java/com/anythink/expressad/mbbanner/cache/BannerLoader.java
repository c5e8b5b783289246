/*
 * Runs one banner ad load. loadAds filters the response's campaigns, starts a background
 * PreloadTask and arms a 60-second TimeoutTask. It then fetches the first campaign's video, or
 * caches its playable content as a local file, and requests every kept campaign's image. Download
 * listeners report back through onCacheResult, which marks image URLs done or sets the resource
 * and template flags. tryFinish reports success once a flag is set and no image is pending, while
 * any failed download ends the load through notifyCompleted instead. The success, failure, null
 * and empty-response paths all end by calling the ResultCallback given to loadAds.
 */
package com.anythink.expressad.mbbanner.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;


import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.resourcecache.BitmapCache;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.AppUtils;
import com.anythink.expressad.foundation.util2.DigestUtils;
import com.anythink.expressad.foundation.util2.StringUtils;
import com.anythink.expressad.foundation.util2.UrlUtils;
import com.anythink.expressad.mbbanner.callback.BannerCallbackDispatcher;
import com.anythink.expressad.mbbanner.core.info.BannerSetting;
import com.anythink.expressad.mbbanner.core.listener.BannerLoadListener;
import com.anythink.expressad.mbbanner.listener.ImageLoadListener;
import com.anythink.expressad.mbbanner.core.listener.ResultCallback;
import com.anythink.expressad.mbbanner.listener.VideoLoadListener;
import com.anythink.expressad.out.AdItem;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class BannerLoader {
    private static final String TAG =
            "";
    /**
     * Replaced on every loadAds call and called with the placement id by each outcome path shown
     * here, so loadAds must run before any download result arrives.
     */
    private ResultCallback callback;
    private Context context;
    private BannerSetting adSetting;
    /**
     * Starting value for the running total that updateCount adds the kept campaigns to.
     */
    private int adCount = 0;

    /**
     * Set when a load succeeds or fails, or through markFinished; volatile because listener, timer
     * and preload threads read it through isFinished.
     */
    private volatile boolean finished = false;

    private BannerLoadListener reporter;
    /**
     * One timer per loader; Timer.cancel discards it for good, so once this instance has cancelled
     * it no further timeout can be scheduled on it.
     */
    private Timer timer = new Timer();
    private BannerCallbackDispatcher tracker;
    /**
     * Image URLs handed to BitmapCache and not yet reported back; success requires it to be empty.
     */
    private volatile List<String> pendingUrls = new ArrayList<>();

    /**
     * 模板加载状态
     */
    private volatile boolean templateLoaded = false;

    /**
     * 资源加载状态
     */
    private volatile boolean resourceLoaded = false;

    /**
     * 上一个广告流程是否回调完成？
     */
    private volatile boolean completed = false;

    public static String getTag() {
        return TAG;
    }

    /**
     * Keeps only the application context, so the loader does not hold on to the caller's context.
     */
    public BannerLoader(Context context, BannerSetting adSetting, BannerLoadListener reporter, BannerCallbackDispatcher executor) {
        this.context = context.getApplicationContext();
        this.adSetting = adSetting;
        this.reporter = reporter;
        this.tracker = executor;
    }

    /**
     * 加载广告资源
     */
    public final void loadAds(String placementId, AdResponse ad, ResultCallback callback) {
        // Stored first because even the early error returns below report through it.
        this.callback = callback;

        if (ad == null) {
            tracker.notifyError(reporter, app.util.AppUtils.decodeBase64Utf8(""), placementId);
            this.callback.onResult(placementId);
            return;
        }

        // Filtering happens before the preload thread starts, but that thread receives the
        // unfiltered response.
        List<CampaignInfo> ads = filterCampaigns(ad);
        startPreload(ad);

        // Nothing survived filtering, so an error is reported immediately and no timeout is armed.
        if (ads.size() == 0) {
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            tracker.notifyError(reporter, app.util.AppUtils.decodeBase64Utf8(""), placementId);
            this.callback.onResult(placementId);
            return;
        }

        AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));

        /**
         * 开启定时器
         */
        scheduleTimeout(placementId);

        /**
         * 记录
         */
        setUnitId(ad.getAdUnitId());
        // The total is stored in the settings under the unit id that the previous step copied from
        // the response.
        updateCount(placementId, ads);

        /**
         * 处理视频
         */
        String v = ads.get(0).getVideoUrl().trim();

        // Only the first campaign's URLs are checked; a non-blank video wins, and the playable
        // branch runs only when the trimmed video URL is blank.
        if (!TextUtils.isEmpty(v)) {
            // The video download reports back to this loader through VideoLoadListener.
            preloadUrl(placementId, v);
            if (ads.size() > 0) {
                for (int i = 0; i < ads.size(); i++) {
                    // Every kept campaign is pointed at the first campaign's video and marked
                    // local, so they all share one download.
                    ads.get(i).setVideoUrl(ads.get(0).getVideoUrl());
                    ads.get(i).setLocal(true);
                }
            }
        } else {
            /**
             * 处理模板
             */
            String p = ads.get(0).getPlayableUrl().trim();
            if (!TextUtils.isEmpty(p)) {
                // cacheContent writes the playable string to disk and reports type 2 through
                // onCacheResult before returning; v now holds the file path, or an empty string if
                // the write failed.
                v = cacheContent(placementId, p);
                if (ads.size() > 0) {
                    for (int i = 0; i < ads.size(); i++) {
                        ads.get(i).setLocalPath(v);
                        // All campaigns get the same path; the local flag depends only on whether
                        // p contains the decoded string.
                        ads.get(i).setLocal(p.contains(app.util.AppUtils.decodeBase64Utf8("")));
                    }
                }
            } else {
                // With neither a video nor playable content, both flags are set up front, so
                // success then waits only on image results.
                resourceLoaded = true;
                templateLoaded = true;
            }
        }

        // Images are requested only after the video or playable step has been started.
        preloadResources(placementId, ads);
    }

    private void setUnitId(String placementId) {
        adSetting.setUnitId(placementId);
    }

    private String getUnitId() {
        return adSetting.getUnitId();
    }

    /**
     * Ends the load as not loaded: it marks the load finished and sends notifyCompleted rather
     * than notifyLoaded.
     */
    private void failLoad(String placementId) {
        AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
        AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
        finished = true;

        tracker.notifyCompleted(reporter, placementId);
        this.callback.onResult(placementId);
    }

    private void preloadUrl(String placementId, String url) {
        if (!TextUtils.isEmpty(url)) {
            // The listener carries this loader and the placement id so that the download result is
            // routed back to onCacheResult.
            VideoLoadListener listener = new VideoLoadListener(this, placementId);
            ResourceCacheManager.getInstance().download(url, listener);
        }
    }

    private void preloadResources(String placementId, List<CampaignInfo> ads) {
        if (ads != null && ads.size() > 0) {
            for (AdItem ad : ads) {
                // Campaigns without an image URL are skipped; a URL shared by two campaigns is
                // added twice, and each image result removes one copy.
                if (!TextUtils.isEmpty(ad.getImageUrl())) {
                    pendingUrls.add(ad.getImageUrl());
                    ImageLoadListener listener = new ImageLoadListener(this, placementId);
                    BitmapCache.getInstance(context).loadBitmap(ad.getImageUrl(), listener);
                }
            }
        }
    }

    /**
     * 开始一轮定时
     */
    private void scheduleTimeout(String placementId) {
        // Fires TimeoutTask once after 60000 ms (60 s) unless tryFinish or a failed onCacheResult
        // cancels the timer first.
        TimeoutTask task = new TimeoutTask(this, placementId);
        timer.schedule(task, 60000L);
    }

    /**
     * 在后台线程中预处理广告数据
     */
    private void startPreload(AdResponse ad) {
        // A new plain thread is started on each call; it runs alongside the downloads and its
        // result is never awaited.
        Thread thread = new Thread(new PreloadTask(this, ad));
        thread.start();
    }

    /**
     * 过滤Campaign，将视频、模板和图片均为空或非法的Campaign过滤掉
     */
    private List<CampaignInfo> filterCampaigns(AdResponse ad) {
        // Returns an empty list for a null or empty response; an exception partway through returns
        // the campaigns kept so far.
        List<CampaignInfo> result = new ArrayList<>();
        try {
            if (ad != null && ad.campaigns != null && ad.campaigns.size() > 0) {
                List<CampaignInfo> campaigns = ad.campaigns;
                AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8("") + campaigns.size());
                for (int i = 0; i < campaigns.size(); i++) {
                    CampaignInfo campaign = campaigns.get(i);
                    /**
                     * 如果campaign为null或offer类型为99,则直接过滤掉
                     */
                    if (campaign == null || campaign.getOfferType() == 99) {
                        continue;
                    }
                    /**
                     * 过滤视频、模板和图片均为空的campaign
                     */
                    if (TextUtils.isEmpty(campaign.getVideoUrl()) && TextUtils.isEmpty(campaign.getPlayableUrl()) && TextUtils.isEmpty(campaign.getImageUrl())) {
                        continue;
                    }

                    /**
                     * 实时设置app应用安装的状态
                     */
                    if (AppUtils.checkFlagEnabled(campaign)) {
                        /**
                         * 安装
                         */
                        boolean installed = AppUtils.isAppInstalled(context, campaign.getPackageName());
                        if (installed) {
                            campaign.setInstallState(1);
                        } else {
                            campaign.setInstallState(2);
                        }
                    }
                    /**
                     * 广告类型为1、应用未安装或标记启用的campaign保留
                     */
                    int gr = campaign.getAdType();
                    // Kept if the ad type is 1, the package is not installed, or the flag check
                    // passes; e.g. an installed app of ad type 2 without the flag is dropped.
                    if (gr == 1
                            || !AppUtils.isAppInstalled(context, campaign.getPackageName())
                            || AppUtils.checkFlagEnabled(campaign)) {
                        result.add(campaign);
                    }
                }

                AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8("") + result.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the stored count when it is within the max, otherwise 0; e.g. with a max of 3, a
     * count of 5 gives 0 and a count of 2 gives 2. A settings exception also gives 0.
     */
    private int getCappedCount() {
        int res = 0;
        try {
            int count = adSetting.getAdCount();
            if (count > adSetting.getMaxCount()) {
            } else {
                res = count;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Example: starting from 0 with 3 campaigns and a max of 2, the total 3 exceeds 2 and 0 is
     * stored. Nothing is stored when the placement id is blank.
     */
    private void updateCount(String placementId, List<CampaignInfo> ads) {
        int c = adCount;
        try {
            if (ads != null && ads.size() > 0) {
                c += ads.size();
            }
            if (c > adSetting.getMaxCount()) {
                AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
                c = 0;
            }
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8("") + c);
            if (StringUtils.isNotBlank(placementId)) {
                adSetting.setAdCount(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success needs no earlier success, the resource or template flag set, and no pending image
     * URLs; completed limits the success report to one per loader.
     */
    private void tryFinish(String placementId) {
        if (completed || !(templateLoaded || resourceLoaded) || pendingUrls.size() != 0) {
            return;
        }

        AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
        finished = true;
        completed = true;
        // Stops the pending timeout so that it cannot fire after success.
        timer.cancel();
        tracker.notifyLoaded(reporter, placementId);
        this.callback.onResult(placementId);
    }

    /**
     * @param placementId
     * @param type        -1: 资源缺失, 1: 图片, 2: 本地模板内容
     * @param adSource
     * @param success
     */
    public final void onCacheResult(String placementId, int type, String adSource, boolean success) {
        /**
         * 如果任何一个资源加载失败，则
         * 终端展示流程
         */
        if (!success) {
            /**
             * 如果未查询没有必要资源
             */
            if (type == -1) {
                AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8("") + placementId + app.util.AppUtils.decodeBase64Utf8(""));
            }

            // Any single failed resource ends the whole load: the timer is stopped, the load
            // marked finished, notifyCompleted sent and the callback called.
            timer.cancel();
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            finished = true;
            tracker.notifyCompleted(reporter, placementId);
            this.callback.onResult(placementId);
            return;
        }

        // Type 1 is an image, 2 the cached playable file and 3 sets the template flag; successful
        // results of any other type are ignored.
        if (type == 1) {
            /**
             * 如果类型是图片
             */
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            // Removal and the empty check share the loader's monitor, so two image results
            // arriving together cannot both miss the moment the list empties.
            synchronized (this) {
                pendingUrls.remove(adSource);
                if (pendingUrls.size() == 0) {
                    tryFinish(placementId);
                }
            }
        } else if (type == 2) {
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            resourceLoaded = true;
            tryFinish(placementId);
        } else if (type == 3) {
            AdLog.logInfo(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            templateLoaded = true;
            tryFinish(placementId);
        }
    }

    /**
     * 将内容写入本地缓存文件
     *
     * @param placementId
     * @param content
     * @return 本地文件路径，失败时为空串
     */
    private String cacheContent(String placementId, String content) {
        String localPath = "";
        if (!TextUtils.isEmpty(content)) {
            FileOutputStream f = null;
            try {
                // The name is the lowercase hex digest of the content's URL path, falling back to
                // the current time in milliseconds when the digest is empty, plus the decoded
                // suffix.
                String dirPath = ResourceManager.getPath(CacheKeys.DIRECTORY);
                String u = DigestUtils.digestHexLower(UrlUtils.getUrlPath(content));
                String name = TextUtils.isEmpty(u) ? String.valueOf(System.currentTimeMillis()) : u;
                name = name.concat(app.util.AppUtils.decodeBase64Utf8(""));
                File file = new File(dirPath, name);
                Uri uri = Uri.parse(content);
                uri.getPath();
                // The bytes written are the content string itself in the platform default charset,
                // not data fetched from it.
                f = new FileOutputStream(file);
                f.write(content.getBytes());
                f.flush();
                localPath = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (f != null) {
                    try {
                        f.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // If the write failed, localPath is still empty and no readable file exists there, so
            // type 2 is reported as a failure and ends the load.
            File cached = new File(localPath);
            onCacheResult(placementId, 2, content, cached.exists() && cached.isFile() && cached.canRead());
        }
        // Blank content returns an empty path without reporting any result.
        return localPath;
    }

    /**
     * Static accessors give helper classes access to loader state; PreloadTask uses getContext,
     * and markFinished always returns true.
     */
    public static boolean isFinished(BannerLoader loader) {
        return loader.finished;
    }

    public static Context getContext(BannerLoader loader) {
        return loader.context;
    }

    public static boolean markFinished(BannerLoader loader) {
        loader.finished = true;
        return true;
    }
}
