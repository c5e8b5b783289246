/*
 * Serves bitmaps for URLs from a memory LRU cache, then from a cache file on disk, and otherwise
 * downloads the file through a TaskPool. A request that misses both caches is parked in
 * pendingCallbacks under its URL. Only the first request for a URL starts a FileDownloadTask;
 * later ones just add their callback to the list. The task's listener posts a success or failure
 * Message to a main-looper Handler, which decodes the file, caches the bitmap, notifies every
 * parked callback and drops the URL's entry.
 */
package com.anythink.expressad.foundation.resourcecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.anythink.expressad.foundation.cache.BitmapLruCache;
import com.anythink.expressad.foundation.cache.MemoryCache;
import com.anythink.expressad.foundation.task.TaskPool;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeepLinkLauncher;
import com.anythink.expressad.foundation.util2.TextUtil;

import app.util.AppUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 提供缓存过得bitmap
 */
public final class BitmapCache {
    private static final String TAG = AppUtils.decodeBase64Utf8("");
    /**
     * Handler message codes: 1 means the file is ready at the path in the bundle, and 2 means the
     * bundle carries a failure message instead.
     */
    private static final int MSG_LOAD_SUCCESS = 1;
    private static final int MSG_LOAD_FAILURE = 2;

    /**
     * Bundle keys that carry the URL, the file path and the failure text from the download
     * listener to the Handler.
     */
    private static final String KEY_URL = AppUtils.decodeBase64Utf8("");
    private static final String KEY_FILE_PATH = AppUtils.decodeBase64Utf8("");
    private static final String KEY_MESSAGE = AppUtils.decodeBase64Utf8("");

    /**
     * Created by the first getInstance call; clearMemory reads this field directly, so getInstance
     * must have run before it.
     */
    private static BitmapCache instance;

    /**
     * Maps each URL with a download in flight to the callbacks waiting on it. enqueueDownload
     * always stores a LinkedList here, which is why the Handler can cast the value.
     */
    private LinkedHashMap<String, List<BitmapLoadCallback>> pendingCallbacks = new LinkedHashMap<>();
    private TaskPool downloadManager;
    private MemoryCache<String, Bitmap> memoryCache;

    /**
     * Runs on the main looper, so the decoding after a download and every callback invoked from
     * here happen on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            try {
                if (msg.what == MSG_LOAD_SUCCESS) {
                    String url = msg.getData().getString(KEY_URL);
                    // The file is decoded here, not in the task. If decoding yields null,
                    // putToMemory stores nothing and the callbacks still receive the null bitmap.
                    Bitmap bitmap = BitmapLoader.decodeFile(msg.getData().getString(KEY_FILE_PATH));
                    putToMemory(url, bitmap);

                    LinkedList<BitmapLoadCallback> callbacks = (LinkedList<BitmapLoadCallback>) pendingCallbacks.get(url);
                    if (callbacks != null) {
                        for (BitmapLoadCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onBitmapLoaded(bitmap, url);
                            }
                        }
                    }
                    // Removing the entry after notifying means the next request for this URL
                    // starts its own load instead of joining a finished one.
                    pendingCallbacks.remove(url);
                } else if (msg.what == MSG_LOAD_FAILURE) {
                    String url = msg.getData().getString(KEY_URL);
                    String message = msg.getData().getString(KEY_MESSAGE);
                    LinkedList<BitmapLoadCallback> callbacks = (LinkedList<BitmapLoadCallback>) pendingCallbacks.get(url);
                    if (callbacks != null) {
                        for (BitmapLoadCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onBitmapLoadFailed(message, url);
                            }
                        }
                    }
                    // Failure clears the entry as well, so a later loadBitmap for the same URL
                    // tries the download again.
                    pendingCallbacks.remove(url);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    };

    private BitmapCache(Context context) {
        downloadManager = new TaskPool(context);
        // 根据运行时虚拟机可用最大内存配置
        int maxMemory = ((int) Runtime.getRuntime().maxMemory() / 5);
        // Runtime.maxMemory() is cast to int before dividing by 5, so a 256 MiB limit (268435456)
        // gives 53687091 as the size handed to BitmapLruCache.
        memoryCache = new BitmapLruCache(maxMemory);
    }

    /**
     * Not synchronized. The context is used only when the instance is first built, and later calls
     * ignore their argument.
     */
    public static BitmapCache getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapCache(context);
        }
        return instance;
    }

    private void clearCaches() {
        memoryCache.evictAll();
        if (pendingCallbacks != null) {
            pendingCallbacks.clear();
        }
    }

    /**
     * Evicts the shared instance's memory entries but leaves pending callbacks and disk files
     * alone.
     */
    public static void clearMemory() {
        MemoryCache<String, Bitmap> memoryCache = instance.memoryCache;
        if (null != memoryCache) {
            memoryCache.evictAll();
        }
    }


    /**
     * Does nothing when key, url or filePath is empty, and the callback is then never called. The
     * memory cache is keyed by url while the callback receives key; loadBitmap passes the same
     * string for both.
     */
    private void loadLocalBitmap(String key, String url, String filePath, BitmapLoadCallback callback) {
        if (!TextUtil.isEmpty(key) && !TextUtil.isEmpty(url) && !TextUtil.isEmpty(filePath)) {
            File downloadFile = new File(filePath);
            Bitmap bitmap = getFromMemory(url);
            // A recycled bitmap in memory counts as a miss, and the lookup falls through to the
            // disk file.
            if (bitmap != null && !bitmap.isRecycled()) {
                callback.onBitmapLoaded(bitmap, key);
                return;
            }
            if (downloadFile.exists()) {
                bitmap = BitmapLoader.decodeFile(filePath);
                if (bitmap == null || bitmap.isRecycled()) {
                    // The file exists but does not decode, so the download is forced. Without
                    // force, the task would find the non-empty file and report it as a success
                    // again.
                    enqueueDownload(key, url, filePath, true, callback);
                    return;
                }
                putToMemory(url, bitmap);
                callback.onBitmapLoaded(bitmap, key);
            } else {
                // No file yet, so this is a normal download; the task still checks for the file
                // itself before fetching.
                enqueueDownload(key, url, filePath, false, callback);
            }
        }
    }

    /**
     * The listener only posts Messages, so results reach pendingCallbacks on the main thread.
     */
    private FileDownloadTask createDownloadTask(final String key, final String url, String filePath, boolean forceDownload) {
        FileDownloadTask.DownloadListener2 listener = new FileDownloadTask.DownloadListener2() {

            @Override
            public final void onSuccess(String key, String filePath) {
                Message msg = handler.obtainMessage();
                msg.what = MSG_LOAD_SUCCESS;
                Bundle data = new Bundle();
                // FileDownloadTask passes its url as this first argument, so KEY_URL holds the
                // same url used as the pendingCallbacks key.
                data.putString(KEY_URL, key);
                data.putString(KEY_FILE_PATH, filePath);
                msg.setData(data);
                handler.sendMessage(msg);
            }

            @Override
            public final void onFailure(String key, String message) {
                Message msg = handler.obtainMessage();
                msg.what = MSG_LOAD_FAILURE;
                Bundle data = new Bundle();
                data.putString(KEY_URL, key);
                data.putString(KEY_MESSAGE, message);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        };

        FileDownloadTask task = new FileDownloadTask(key, url, filePath);
        task.setForceDownload(forceDownload);
        task.setListener(listener);

        return task;
    }

    /**
     * Deduplicates downloads by url. For example, two requests for one url made before it finishes
     * produce one task and two callbacks, and the Handler answers both. A callback already in the
     * list is not added twice. The key and the force flag of a later request are ignored while one
     * is pending.
     */
    private void enqueueDownload(String key, String url, String filePath, boolean forceDownload, BitmapLoadCallback callback) {
        if (!pendingCallbacks.containsKey(url)) {
            LinkedList<BitmapLoadCallback> callbacks = new LinkedList<>();
            callbacks.add(callback);
            pendingCallbacks.put(url, callbacks);
            // 开启下载
            FileDownloadTask task = createDownloadTask(key, url, filePath, forceDownload);
            downloadManager.execute(task);
        } else {
            LinkedList<BitmapLoadCallback> callbacks = (LinkedList<BitmapLoadCallback>) pendingCallbacks.get(url);
            if (callbacks != null) {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            }
        }
    }

    private void requestBitmap(String key, String url, String filePath, BitmapLoadCallback callback) {
        loadLocalBitmap(key, url, filePath, callback);
    }

    /**
     * The cache file path is derived from the url, and the url also serves as the key handed back
     * to the callback.
     */
    public final void loadBitmap(String url, BitmapLoadCallback callback) {
        requestBitmap(url, url, DeepLinkLauncher.getCacheFilePath(url), callback);
    }

    /**
     * Returns true for any memory entry, even a recycled one, and for any existing cache file,
     * even one that will not decode. It never starts a download.
     */
    public final boolean hasBitmap(String url) {
        if (TextUtil.isEmpty(url)) {
            return false;
        }

        String filePath = DeepLinkLauncher.getCacheFilePath(url);
        File downloadFile = new File(filePath);
        Bitmap bitmap = getFromMemory(url);
        if (bitmap != null) {
            return true;
        }
        if (downloadFile.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Synchronous lookup: returns a memory hit, or decodes the cache file and caches the result.
     * It returns null instead of downloading when neither is available.
     */
    private Bitmap decodeLocalBitmap(String url) {
        if (TextUtil.isEmpty(url)) {
            return null;
        }

        Bitmap bitmap;
        String filePath = DeepLinkLauncher.getCacheFilePath(url);
        File downloadFile = new File(filePath);
        if (getFromMemory(url) != null) {
            return getFromMemory(url);
        }
        if (downloadFile.exists()) {
            bitmap = BitmapLoader.decodeFile(filePath);
            if (bitmap != null) {
                putToMemory(url, bitmap);
                return bitmap;
            }
        }
        return null;
    }

    public final Bitmap getFromMemory(String url) {
        return memoryCache.get(url);
    }

    /**
     * Never replaces an existing entry and ignores null bitmaps, so the first bitmap stored for a
     * url stays until it is evicted or removed.
     */
    public final void putToMemory(String url, Bitmap bitmap) {
        if (getFromMemory(url) == null && bitmap != null) {
            memoryCache.put(url, bitmap);
        }
    }

    private void clearMemoryCache() {
        if (memoryCache != null) {
            memoryCache.evictAll();
        }
    }

    public final void removeFromMemory(String url) {
        try {
            // Any Throwable from the cache is caught and logged as a warning, so a failed removal
            // never reaches the caller.
            if (memoryCache != null && memoryCache.keySet().contains(url)) {
                memoryCache.remove(url);
            }
        } catch (Throwable e) {
            AdLog.logWarn(TAG, e.getMessage());
        }
    }
}
