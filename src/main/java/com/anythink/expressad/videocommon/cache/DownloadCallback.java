/*
 * Handles the outcome of one DownloadRunnable. It removes the URL from the manager's pending list
 * so that the URL can be requested again, and when data arrives it writes the bytes to the
 * manager's DiskCache before reporting to the runnable's LoadCallback.
 */
package com.anythink.expressad.videocommon.cache;

import app.util.AppUtils;
import com.anythink.expressad.ExpressConstants;

final class DownloadCallback implements ResourceCacheManager.DataCallback {

    public final DownloadRunnable runnable;

    public DownloadCallback(DownloadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish(String url) {
        try {
            // The runnable's own URL is removed, then the result is reported through onError, with
            // the received string as the reason; an exception during removal still leads to the
            // same onError call.
            ResourceCacheManager.getPendingUrls(this.runnable.manager).remove(this.runnable.url);
            ResourceCacheManager.LoadCallback callback =  this.runnable.callback;
            if (callback != null) {
                callback.onError(this.runnable.url, url);
            }
        } catch (Exception e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
            ResourceCacheManager.LoadCallback callback =  this.runnable.callback;
            if (callback != null) {
                callback.onError(this.runnable.url, url);
            }
        }
    }

    @Override
    public final void onData(byte[] bytes, String url) {
        try {
            // Here the URL passed in is removed, not the runnable's. Null or empty bytes trigger
            // no callback at all, a failed save reports onError, and an exception reports its
            // message.
            ResourceCacheManager.getPendingUrls(this.runnable.manager).remove(url);
            if (bytes != null && bytes.length > 0) {
                boolean saved = ResourceCacheManager.getFileCache(this.runnable.manager).saveFile(url, bytes);
                if (saved) {
                    ResourceCacheManager.LoadCallback callback =  this.runnable.callback;
                    if (callback != null) {
                        callback.onSuccess(url);
                    }
                } else {
                    ResourceCacheManager.LoadCallback callback =  this.runnable.callback;
                    if (callback != null) {
                        callback.onError(url, AppUtils.decode(""));
                    }
                }
            }
        } catch (Exception e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
            ResourceCacheManager.LoadCallback callback =  this.runnable.callback;
            if (callback != null) {
                callback.onError(url, e.getMessage());
            }
        }
    }

}
