/*
 * Receives the result of the asynchronous package download that VideoCache.preload starts. Either
 * way, it first removes the URL from the cache's loading set and takes the ad's timing entry out
 * of the shared map, so the same URL can be preloaded again later. A failed or fileless response
 * is reported at once and answered with false. A usable one goes to a PreloadTask on the
 * background executor, which unpacks it and delivers the final result.
 */
package com.bytedance.sdk.openadsdk.core.video.cache;

import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.download.BaseRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.util.TaskExecutor;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

// 资源包下载回调
class PreloadListener extends com.bytedance.sdk.component.net.callback.ResponseCallback {

    /**
     * The resource URL, which is also the entry this download holds in the loading set.
     */
    final String key;

    final AdModel model;

    /**
     * Target package directory, named by the digest of the URL.
     */
    final File file;

    /**
     * May be null; notifyResult skips a null listener.
     */
    final VideoCache.OnResultListener listener;

    final VideoCache videoCache;
    PreloadListener(VideoCache videoCache, String key, AdModel model, File file, VideoCache.OnResultListener listener) {
        this.videoCache = videoCache;
        this.key = key;
        this.model = model;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseRequest msg, Response response) {
        // The key must be removed first: preload ignores any URL still in the set, so without this
        // step the URL could never be fetched again.
        VideoCache.getLoadingKeys(videoCache).remove(key);
        // remove hands the entry over to this callback; it is null if no timing was stored.
        final VideoCache.CacheTiming timing = VideoCache.getTimings(videoCache).remove(model);
        if (timing != null) {
            timing.setRequestEnd(System.currentTimeMillis());
        }
        // A delivered response can still be unusable: a non-success status, or a file that is
        // missing or absent on disk, counts as failure.
        if (!response.isSuccess() || response.getFile() == null || !response.getFile().exists()) {
            // A status code of 0 carries no information, so the generic -700 is reported instead;
            // a 404 response, for example, reports 404.
            int code = response.getCode() != 0 ? response.getCode() : -700;
            CacheEventReporter.reportCacheError(AppContext.getContext(), model, code, null);
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            VideoCache.notifyResult(videoCache, listener, false);
            return;
        }

        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

        // Unpacking moves off the callback thread, and the task gets the timing so it can record
        // the unpack phase.
        TaskExecutor.execute(new PreloadTask(this, AppUtils.decodeBase64Utf8(""), timing, response));


    }

    @Override
    public void onFailure(BaseRequest msg, IOException e) {
        // Same cleanup as onSuccess; the timing is dropped because no timing event is sent on
        // failure.
        VideoCache.getLoadingKeys(videoCache).remove(key);
        VideoCache.getTimings(videoCache).remove(model);

        String s = e.getMessage();
        CacheEventReporter.reportCacheError(AppContext.getContext(), model, -700, s);
        VideoCache.notifyResult(videoCache, listener, false);

        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
    }
}
