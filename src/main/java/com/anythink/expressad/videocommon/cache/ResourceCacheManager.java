/*
 * Acts as the entry point for fetching ad resources. requestResource checks that a string is a URL
 * and sends paths with one suffix to the task-based path (startDownload, backed by
 * VideoCacheManager and DownloadTask). All other URLs go to the runnable-based path
 * (enqueueDownload, DownloadRunnable, DiskCache). getPlayableUrl maps a URL to a local path from
 * whichever store fits. pendingUrls and downloadTasks remove duplicate in-flight requests on each
 * path, and the single instance is created lazily with double-checked locking.
 */
package com.anythink.expressad.videocommon.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import app.util.AppUtils;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.PreferenceStore;
import com.anythink.expressad.foundation.util2.StringUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceCacheManager {

    /**
     * Reports one request's result; reason carries either a short message or an exception message.
     */
    public interface LoadCallback {

        void onSuccess(String url);

        void onError(String url, String reason);

    }

    public interface FileCallback extends LoadCallback {

    }

    /**
     * Implemented by DownloadCallback: onData carries the fetched bytes, and onFinish is reported
     * onward as a failure.
     */
    public interface DataCallback {

        void onStart();

        void onFinish(String url);

        void onData(byte[] bytes, String url);

    }

    public interface UrlCallback extends LoadCallback {

    }

    /**
     * Joined with a URL, these prefixes form the preference keys under which a saved file path and
     * a save time are stored and read.
     */
    public static final String PATH_KEY_PREFIX = AppUtils.decode("");

    public static final String TIME_KEY_PREFIX = AppUtils.decode("");

    private static final String TAG = AppUtils.decode("");

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ResourceCacheManager instance;

    private VideoCacheManager cacheIndex;

    private DiskCache fileCache;

    private CopyOnWriteArrayList<String> pendingUrls;

    private ConcurrentMap<String, DownloadTask> downloadTasks;

    private boolean initialized = false;

    /**
     * A failure here is only logged, leaving the fields null, so later calls throw and end in
     * their own catch blocks.
     */
    private ResourceCacheManager() {
        try {
            this.cacheIndex = VideoCacheManager.getInstance();
            this.fileCache = DiskCache.SingletonHolder.INSTANCE;
            this.pendingUrls = new CopyOnWriteArrayList<>();
            this.downloadTasks = new ConcurrentHashMap<>();
        } catch (Throwable e) {
            AdLog.logInfoWithError(AppUtils.decode(""), e.getMessage(), e);
        }
    }

    public static ResourceCacheManager getInstance() {
        if (instance == null) {
            synchronized (ResourceCacheManager.class) {
                if (instance == null) {
                    instance = new ResourceCacheManager();
                }
            }
        }
        return instance;
    }

    public static DiskCache getFileCache(ResourceCacheManager manager) {
        return manager.fileCache;
    }

    /**
     * Exposed so that DownloadCallback can remove a URL once its request ends; without that
     * removal, enqueueDownload would ignore the URL from then on.
     */
    public static CopyOnWriteArrayList getPendingUrls(ResourceCacheManager manager) {
        return manager.pendingUrls;
    }

    public final void download(String url, LoadCallback callback) {
        enqueueDownload(url, callback);
    }

    /**
     * Takes the same file path with no callback, so the result is only written to DiskCache.
     */
    public final void prefetch(String url) {
        enqueueDownload(url, null);
    }

    public final void requestResource(String url, LoadCallback callback) {
        try {
            // The string passes if either Android's WEB_URL pattern or URLUtil accepts it. An
            // invalid string, a URL with no path, or any exception falls through to onError.
            if (Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)) {
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    // The suffix check ignores case because the path is lowercased first.
                    if (path.toLowerCase().endsWith(AppUtils.decode(""))) {
                        startDownload(url, callback);
                        return;
                    }
                    enqueueDownload(url, callback);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.onError(url, AppUtils.decode(""));
        }
    }

    private String resolveUrl(String url) {
        if (this.fileCache != null) {
            return this.fileCache.getExistingPath(url);
        }
        return url;
    }

    public final String getCachedPath(String url) {
        if (this.cacheIndex != null) {
            return this.cacheIndex.getLocalUrl(url);
        }
        return null;
    }

    /**
     * Returns the URL itself when it is not a valid URL, has no path, carries the named query
     * parameter, or when there is no DiskCache. A matching suffix is resolved by VideoCacheManager
     * and anything else by DiskCache. Both can return null when nothing is stored.
     */
    public final String getPlayableUrl(String url) {
        try {
            if (Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)) {
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    String pathSegments = uri.getQueryParameter(AppUtils.decode(""));
                    if (!TextUtils.isEmpty(pathSegments)) {
                        return url;
                    }
                    if (path.toLowerCase().endsWith(AppUtils.decode(""))) {
                        return getCachedPath(url);
                    }
                    if (fileCache != null) {
                        return fileCache.getExistingPath(url);
                    }
                    return url;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    private static String readSavedPath(String url) {
        try {
            Object value = PreferenceStore.getPref(
                    AppContext.getInstance().getContext(),
                    PATH_KEY_PREFIX.concat(String.valueOf(url)),
                    ""
            );
            // instanceof already rejects null, and a blank string is treated as absent and gives
            // null.
            if (value != null && (value instanceof String)) {
                String filePath = (String) value;
                if (StringUtils.isNotBlank(filePath)) {
                    return filePath;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static long readSavedTime(String url) {
        try {
            Object value = PreferenceStore.getPref(
                    AppContext.getInstance().getContext(),
                    TIME_KEY_PREFIX.concat(String.valueOf(url)),
                    0L
            );
            // A missing or non-Long value gives 0.
            if (value != null && (value instanceof Long)) {
                return ((Long) value).longValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    private static void saveUrlPath(String filePath, String url) {
        try {
            AdLog.logInfo(TAG, AppUtils.decode("").concat(String.valueOf(filePath)));
            Context context = AppContext.getInstance().getContext();
            PreferenceStore.putPref(context, PATH_KEY_PREFIX.concat(String.valueOf(url)), filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores wall-clock milliseconds from System.currentTimeMillis under the URL's time key.
     */
    private static void saveTime(String url) {
        try {
            Context context = AppContext.getInstance().getContext();
            PreferenceStore.putPref(
                    context,
                    TIME_KEY_PREFIX.concat(String.valueOf(url)),
                    System.currentTimeMillis()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queueDownload(String url, FileCallback callback) {
        try {
            // A URL that VideoCacheManager already holds succeeds at once. Otherwise a running
            // DownloadTask for the same URL gets the extra callback, so one fetch serves many
            // callers. A new task is stored in downloadTasks, which is also handed to the task,
            // and registered with TaskRegistry.
            String cachedUrl = this.cacheIndex.getLocalUrl(url);
            if (TextUtils.isEmpty(cachedUrl)) {
                if (this.downloadTasks.containsKey(url)) {
                    DownloadTask pendingTask = this.downloadTasks.get(url);
                    if (pendingTask != null) {
                        pendingTask.addCallback(callback);
                    }
                } else {
                    DownloadTask newTask = new DownloadTask(
                            this.downloadTasks,
                            this.cacheIndex,
                            callback,
                            url
                    );
                    this.downloadTasks.put(url, newTask);
                    TaskRegistry.register(url, newTask);
                }
            } else if (callback != null) {
                callback.onSuccess(url);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(url, AppUtils.decode(""));
            }
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the same steps as queueDownload but accepts any LoadCallback.
     */
    private void startDownload(String url, LoadCallback callback) {
        try {
            String cachedUrl = this.cacheIndex.getLocalUrl(url);
            if (TextUtils.isEmpty(cachedUrl)) {
                if (this.downloadTasks.containsKey(url)) {
                    DownloadTask pendingTask = this.downloadTasks.get(url);
                    if (pendingTask != null) {
                        pendingTask.addCallback(callback);
                    }
                } else {
                    DownloadTask newTask = new DownloadTask(
                            this.downloadTasks,
                            this.cacheIndex,
                            callback,
                            url
                    );
                    this.downloadTasks.put(url, newTask);
                    TaskRegistry.register(url, newTask);
                }
            } else if (callback != null) {
                callback.onSuccess(url);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(url, AppUtils.decode(""));
            }
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
    }

    private void enqueueDownload(String url, LoadCallback callback) {
        try {
            AdLog.logWarn(TAG, AppUtils.decode("").concat(String.valueOf(url)));
            // A URL that is already pending is dropped without a callback, and only the first
            // caller's callback gets the result.
            if (pendingUrls.contains(url)) {
                return;
            }
            // The URL is added before the runnable is queued, so a second request arriving in the
            // meantime is caught by the check above; DownloadCallback removes it again.
            pendingUrls.add(url);
            DownloadRunnable runnable = new DownloadRunnable(this, url, callback);
            TaskExecutor.SingletonHolder.INSTANCE.execute(runnable);
        } catch (Throwable e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
    }

    private void preloadUrl(String url) {
        requestResource(url, (LoadCallback) null);
    }

}
