/*
 * Runs on the background executor after a successful download. It unpacks the archive into the
 * cache directory, measures how long the request and the unpack took, and reports both durations.
 * It then registers the package directory with the file cache manager and loads the package
 * metadata into the cache's in-memory map, which interceptRequest and isPreloaded depend on. The
 * downloaded archive is deleted whatever the outcome, and the listener gets true only if every
 * step in the outer try finishes without throwing.
 */
package com.bytedance.sdk.openadsdk.core.video.cache;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ZipUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;

import app.util.AppUtils;

import java.io.File;

// 解压下载好的资源包并加载其元数据
class PreloadTask
  extends NamedRunnable {

    /**
     * Supplies the model, target directory, listener and owning cache.
     */
    private final PreloadListener preloadListener;

    /**
     * Null when no timing entry was found; every use checks for this.
     */
    private final VideoCache.CacheTiming timing;

    private final Response response;

    public PreloadTask(PreloadListener preloadListener, String name, VideoCache.CacheTiming timing, Response response) {
        super(name);
        this.preloadListener = preloadListener;
        this.timing = timing;
        this.response = response;
    }

    @Override
    public void run() {
        // Stays false unless every step in the outer try completes.
        boolean input = false;
        try {
            if (timing != null) {
                // Here "download" times the unzip step; the network transfer ends at requestEnd.
                timing.setDownloadStart(System.currentTimeMillis());
            }
            ZipUtils.unzip(response.getFile().getAbsolutePath(), VideoCache.getCacheDirPath(preloadListener.videoCache));
            if (timing != null) {
                timing.setDownloadEnd(System.currentTimeMillis());
            }

            // For example, a requestStart of 1000, a requestEnd of 1800 and an unzip from 1800 to
            // 2100 report 800 and 300.
            long requestDuration = timing != null ? timing.getRequestDuration() : 0;
            long downloadDuration = timing != null ? timing.getDownloadDuration() : 0;
            CacheEventReporter.reportCacheTiming(AppContext.getContext(), preloadListener.model, requestDuration, downloadDuration);

            // Refreshes the directory's modification time and registers it with the file cache
            // manager.
            VideoCache.evictFile(preloadListener.videoCache, preloadListener.file);
            // push 缓存至 metas
            try {
                // Metadata failures are swallowed, so the result can still be true with no metas
                // entry; isPreloaded and interceptRequest then treat the package as not cached.
                File file = VideoCache.findEntryFile(preloadListener.videoCache, preloadListener.file);
                VideoCache.readMeta(preloadListener.videoCache, file, true);
            } catch (Throwable ignored) {
            }
            input = true;
        } catch (Throwable e) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""), e);
            // Any throw from the unzip or the timing report ends up here and is reported as -704.
            CacheEventReporter.reportCacheError(AppContext.getContext(), preloadListener.model, -704, e.getMessage());
        } finally {
            // Deletion runs whether or not unpacking succeeded, so downloaded archives do not pile
            // up.
            try {
                // 删除下载的压缩包
                response.getFile().delete();
            } catch (Throwable ignored) {
            }
        }
        // Called after the archive cleanup; notifyResult delivers the result on the main thread.
        VideoCache.notifyResult(preloadListener.videoCache, preloadListener.listener, input);
    }
}
