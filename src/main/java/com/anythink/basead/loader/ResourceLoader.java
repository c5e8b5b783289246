/*
 * Drives the download task for an offer's primary resource, which DownloadManager looks up by the
 * offer's unit id. The config's required progress and byte limit are passed to that task. A
 * listener forwards progress to UrlCache once it reaches the required level. A callback sends
 * tracking and timing reports and passes the final result to UrlCache.notifyResult. cancel()
 * starts the task, and start() restarts it unless the stored version is already 100.
 */
package com.anythink.basead.loader;

import app.util.AppUtils;
import com.anythink.basead.click.AdReporter;
import com.anythink.basead.model.AdTrackParams;
import com.anythink.basead.model.PairFactory;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.manager.ResourceCacheManager;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.common.res.download.DownloadInfo;
import com.anythink.core.common.res.download.DownloadManager;
import com.anythink.core.common.res.download.DownloadTask;

public class ResourceLoader {

    public final String prefix;
    private String unitId;
    private AdEventListener offer;
    private AdCacheConfig settings;
    private String placementId;
    private String adId;
    private int offerType;
    private DownloadTask downloader;

    public ResourceLoader(String placementId, AdEventListener offer, AdCacheConfig settings) {
        prefix = "";
        this.unitId = offer.getUnitId();
        this.offer = offer;
        this.settings = settings;
        this.placementId = placementId;
        this.adId = offer.getId();
        this.offerType = offer.getOfferType();
        // The task is looked up by unit id, and DownloadInfo carries the required progress and
        // maximum byte count into it through mergeInfo.
        this.downloader = DownloadManager.getInstance().getTask(this.unitId);
        this.downloader.mergeInfo(new DownloadInfo(this.settings.getRequiredProgress(), this.settings.getMaxBytes()));

        downloader.addListener(new DownloadTask.DownloadListener2() {
            @Override
            public final void onFinish(String id, String msg) {

            }

            @Override
            public final boolean onUpdate(int progress, long currentBytes, long totalBytes) {
                if (progress >= settings.getRequiredProgress()) {
                    UrlCache.getInstance().updateProgress(unitId, progress);
                    return true;
                } else {
                    return false;
                }
            }
        });

        this.downloader.callback = new DownloadTask.DownloadCallback() {
            @Override
            public void onProgress(long startTime, long progress, long endTime, long currentSize, long totalSize) {
                AdTrackParams trackParams = new AdTrackParams("", "");

                AdReporter.reportOfferTrack(30, offer, trackParams);

                ReportHelper.reportRequestTiming(ResourceLoader.getPlacementId(ResourceLoader.this), ResourceLoader.getAdId(ResourceLoader.this),
                        ResourceLoader. getUnitId(ResourceLoader.this),
                        AppUtils.decodeBase64Utf8(""), startTime, null,
                        progress, endTime, ResourceLoader.getOfferType(ResourceLoader.this), totalSize - currentSize);
            }

            @Override
            public void onResult(String url, String errMsg, long startTime, long progress,
                                 long endTime, long currentSize) {
                ReportHelper.reportRequestTiming(ResourceLoader.getPlacementId(ResourceLoader.this), ResourceLoader.getAdId(ResourceLoader.this),
                        ResourceLoader. getUnitId(ResourceLoader.this),
                        AppUtils.decodeBase64Utf8(""), startTime, errMsg,
                        progress, 0L, ResourceLoader.getOfferType(ResourceLoader.this), currentSize - endTime);
                // The result is keyed by unit id, and the error pair is made from the url argument
                // and the message.
                UrlCache.getInstance().notifyResult(ResourceLoader.getUnitId(ResourceLoader.this), PairFactory.create(url, errMsg));
            }
        };
    }


    /**
     * Static accessors let the anonymous listener and callback read this loader's fields.
     */
    public static AdCacheConfig getSettings(ResourceLoader r) {
        return r.settings;
    }

    public static String getUnitId(ResourceLoader r) {
        return r.unitId;
    }

    public static String getPlacementId(ResourceLoader r) {
        return r.placementId;
    }

    public static String getAdId(ResourceLoader r) {
        return r.adId;
    }

    public static int getOfferType(ResourceLoader r) {
        return r.offerType;
    }

    /**
     * Starts the shared download task.
     */
    public final void cancel() {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        this.downloader.start();
    }

    public final void start() {
        // A stored version of 100 means the resource is complete, so no restart is needed.
        int cachedVersion = ResourceCacheManager.getInstance().getCachedVersion(this.unitId);
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        this.settings.getCacheCount();
        if (cachedVersion == 100) {
            return;
        }
        this.downloader.restart();
    }
}
