/*
 * Keeps a disk cache of ad resource packages and serves their files to a WebView. preload
 * downloads a package by URL, and PreloadListener and PreloadTask unpack it into a directory named
 * by the URL digest and load its metadata. restoreCache reloads metadata for existing directories
 * and only then sets enabled. interceptRequest maps a requested URL to a file in that directory
 * and returns it only if the file's digest matches the metadata. The shared state (loading URLs,
 * timings per ad, metadata per package) lives in synchronized collections because callbacks and
 * tasks touch it from other threads.
 */
package com.bytedance.sdk.openadsdk.core.video.cache;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.bytedance.sdk.component.crypto.AesCipher;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.download.ResumableDownloadCache;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MimeTypeUtils;
import com.bytedance.sdk.component.utils.TextCodec;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.image.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.util.TaskExecutor;

import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 视频资源缓存：下载并解压资源包，供 WebView 拦截请求时读取本地文件。
 */
public class VideoCache {

    /**
     * 缓存预加载结果回调。
     *
     * @see VideoCache#preload(AdModel, OnResultListener)
     */
    public interface OnResultListener {

        /**
         * 缓存入库完成后回调。
         *
         * @param result 是否缓存成功。
         * @see VideoCache#preload(AdModel, OnResultListener)
         */
        void onResult(boolean result);
    }

    /**
     * Filled lazily by getRootCachePath; it stays null if the directory cannot be created.
     */
    private String cacheRootPath;
    /**
     * Keyed by the ad model itself; whichever path ends the preload removes the entry.
     */
    private Map<AdModel, CacheTiming> timings;
    /**
     * Metadata per package, keyed by directory name, which is the digest of the resource URL. Each
     * object maps a relative file path to the file's expected digest.
     */
    private Map<String, JSONObject> metas;

    /**
     * False until restoreCache's background scan finishes; while it is false, interceptRequest
     * serves nothing and isPreloaded returns false.
     */
    private AtomicBoolean enabled;

    // 正在下载的资源地址
    private Set<String> loadingKeys;

    /**
     * Private, so the lazy singleton from getInstance is the only instance.
     */
    private VideoCache() {
        timings = Collections.synchronizedMap(new HashMap<AdModel, CacheTiming>());
        metas = Collections.synchronizedMap(new HashMap<String, JSONObject>());
        enabled = new AtomicBoolean(false);

        loadingKeys = Collections.synchronizedSet(new HashSet<String>());
    }

    /**
     * volatile is what makes the double-checked locking in getInstance work.
     */
    private static volatile VideoCache instance;

    /**
     * 获取单例 VideoCache 实例。
     */
    public static VideoCache getInstance() {
        if (instance == null) {
            synchronized (VideoCache.class) {
                if (instance == null) {
                    instance = new VideoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Starts at most one concurrent download per resource URL. Missing input reports -701 and
     * calls back false.
     */
    public void preload(final AdModel ad, final OnResultListener l) {
        if (ad == null || ad.getResource() == null || TextUtils.isEmpty(ad.getResource().getUrl())) {
            CacheEventReporter.reportCacheError(AppContext.getContext(), ad, -701, null);
            notifyResult(l, false);
            return;
        }

        final String key = ad.getResource().getUrl();

        // A duplicate request returns silently and its listener is never called.
        if (loadingKeys.contains(key)) return;

        // Stored before the cached check; the cached path removes it again.
        timings.put(ad, new CacheTiming().setRequestStart(System.currentTimeMillis()));

        CacheEventReporter.reportCacheStart(AppContext.getContext(), ad);

        // interceptRequest derives the same directory name from rawUrl, so both must be given the
        // same URL.
        final String hashCode = HashUtils.digest(key);
        final File targetFile = new File(getCacheDirPath(), hashCode);
        // A directory that already holds the marker entry counts as cached. The cache reports -702
        // through the error event, refreshes the modification time and returns success without
        // downloading.
        if (isCacheComplete(targetFile)) {
            CacheEventReporter.reportCacheError(AppContext.getContext(), ad, -702, null);
            touchFile(targetFile);
            timings.remove(ad);
            notifyResult(l, true);
            return;
        }

        try {
            // A partial directory without the marker is removed before downloading again.
            FileUtils.delete(targetFile);
        } catch (Throwable ignored) {
        }

        // The URL is marked as loading only after the early returns, so those paths never have to
        // clear it.
        loadingKeys.add(key);

        File meta = new File(getRootCachePath(), com.anythink.expressad.playercommon.a_2.a(
                "", androidx.fragment.app.o_2.c(hashCode)));
        // The resumable downloader writes into the root cache path under a name derived from the
        // hash, and PreloadListener receives the result.
        ResumableDownloadCache dc = ImageLoaderManager.getInstance().getHttpClient().createDownloader();
        dc.setUrl(key);
        dc.initFiles(meta.getParent(), meta.getName());

        dc.downloadAsync(new PreloadListener(this, key, ad, targetFile, l));
    }

    // 以下静态方法供下载回调类访问内部成员

    public static File findEntryFile(VideoCache videoCache, File file) {
        return videoCache.findEntryFile(file);
    }

    public static String getCacheDirPath(VideoCache videoCache) {
        return videoCache.getCacheDirPath();
    }

    public static JSONObject readMeta(VideoCache videoCache, File metaFile, boolean add2Mem) {
        return videoCache.readMeta(metaFile, add2Mem);
    }

    public static void notifyResult(VideoCache videoCache, OnResultListener l, boolean result) {
        videoCache.notifyResult(l, result);
    }

    public static void evictFile(VideoCache videoCache, File targetFile) {
        videoCache.evictFile(targetFile);
    }

    public static Set<String> getLoadingKeys(VideoCache videoCache) {
        return videoCache.loadingKeys;
    }

    public static Map<AdModel, CacheTiming> getTimings(VideoCache videoCache) {
        return videoCache.timings;
    }

    /**
     * Returns the first of two fixed names inside the package directory if that file is readable;
     * otherwise it returns the second name without checking it, and readMeta yields null if that
     * file is missing.
     */
    private File findEntryFile(File file) {
        File entryFile = new File(file, AppUtils.decodeBase64Utf8(""));
        if (isReadableFile(entryFile)) {
            return entryFile;
        }
        return new File(file, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Always posts to the main thread, even when called from it, so results arrive asynchronously.
     */
    private void notifyResult(final OnResultListener l, final boolean result) {
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (l != null) l.onResult(result);
            }
        });
    }

    /**
     * A file is valid only when it exists, its package metadata is loaded, and its digest equals
     * the stored one, compared without regard to case.
     */
    private boolean isCachedFileValid(String hashCode, String relPath, File targetFile) {
        if (targetFile == null || !targetFile.exists()) return false;

        JSONObject meta = metas.get(hashCode);
        if (meta == null) return false;

        String md5 = meta.optString(relPath);
        if (md5 == null) return false;

        return md5.equalsIgnoreCase(HashUtils.digest(targetFile));
    }

    /**
     * Refreshes the modification time, then registers the file with the shared file cache manager,
     * ignoring any failure there.
     */
    private void evictFile(File targetFile) {
        touchFile(targetFile);
        try {
            AdSdkConfig.getInstance().getFileCacheManager().onFileAdded(targetFile);
        } catch (Throwable ignored) {
        }
    }

    private boolean isReadableFile(File file) {
        return file != null && file.exists() && file.isFile() && file.canRead();
    }

    /**
     * Package directories live under one fixed subdirectory of the root cache path, which is
     * created on first use.
     */
    private String getCacheDirPath() {
        File dir = new File(getRootCachePath(), AppUtils.decodeBase64Utf8(""));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Built once under the app cache directory and then reused. The method is not synchronized, so
     * concurrent first calls may both compute the same path.
     */
    private String getRootCachePath() {
        if (TextUtils.isEmpty(cacheRootPath)) {
            try {
                File dir = AppContext.getContext().getCacheDir();
                dir = new File(dir, AppUtils.decodeBase64Utf8(""));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                cacheRootPath = dir.getAbsolutePath();
            } catch (Throwable e) {
                Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e);
            }
        }
        return cacheRootPath;
    }

    private String parseRelativePath(String url) {
        // Null or empty input yields null, which interceptRequest treats as no match.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String[] uris = url.split(AppUtils.decodeBase64Utf8(""));
        if (uris == null || uris.length != 2) {
            return url.replace(AppUtils.decodeBase64Utf8(""), "");
        }
        if (uris[0] != null && uris[0].endsWith(AppUtils.decodeBase64Utf8(""))) {
            url = url.substring(0, uris.length - 1);
        }
        if (uris[0] != null && uris[0].endsWith(AppUtils.decodeBase64Utf8(""))) {
            url = uris[0];
        }
        return url.replace(AppUtils.decodeBase64Utf8(""), "");
    }

    /**
     * 读取资源包的元数据，可选择写入内存缓存。
     */
    private JSONObject readMeta(File metaFile, boolean add2Mem) {
        try {
            if (isReadableFile(metaFile)) {
                byte[] bytes = FileUtils.readBytes(metaFile);
                if (bytes != null && bytes.length > 0) {
                    String content;
                    // One fixed file name holds text-encoded metadata; any other name is decrypted
                    // with AES using the SDK key.
                    if (TextUtils.equals(metaFile.getName(), AppUtils.decodeBase64Utf8(""))) {
                        content = new String(bytes);
                        content = TextCodec.decode(content);
                    } else {
                        content = AesCipher.decrypt(new String(bytes), SdkConfig.getDecryptKey());
                    }
                    if (!TextUtils.isEmpty(content)) {
                        JSONObject ret = new JSONObject(content);
                        // Only non-empty objects are kept. The key is the parent directory name,
                        // the same URL digest that isCachedFileValid and isPreloaded look up.
                        if (add2Mem && ret.length() > 0) {
                            metas.put(metaFile.getParentFile().getName(), ret);
                        }

                        return ret;
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        // An unreadable or empty file, a failed decode and invalid JSON all end here as null.
        return null;
    }

    /**
     * Returns a stream over a cached file, or null so the WebView loads the request normally.
     * rawUrl selects the package, and the base derived from prefix is stripped from url to get the
     * path inside it.
     */
    public WebResourceResponse interceptRequest(String rawUrl, String prefix, String url) {
        try {
            // Nothing is served until restoreCache has finished.
            if (!enabled.get()) return null;

            if (TextUtils.isEmpty(rawUrl) || TextUtils.isEmpty(prefix) || TextUtils.isEmpty(url)) {
                return null;
            }

            try {
                // A url with a fixed start that contains a fixed separator is cut at the
                // separator, and one trailing fixed character is dropped.
                if (url.startsWith(AppUtils.decodeBase64Utf8("")) && url.contains(AppUtils.decodeBase64Utf8(""))) {
                    String[] arr = url.split(AppUtils.decodeBase64Utf8(""));
                    url = arr[0];
                    if (url.endsWith(AppUtils.decodeBase64Utf8(""))) {
                        url = url.substring(0, url.length() - 1);
                    }
                }
            } catch (Throwable ignored) {

            }

            // File types without a known MIME type are not served.
            String mimeType = MimeTypeUtils.getMimeType(AppContext.getContext(), url);
            if (TextUtils.isEmpty(mimeType)) {
                return null;
            }

            String hashCode = HashUtils.digest(rawUrl);
            if (TextUtils.isEmpty(hashCode)) {
                return null;
            }

            File cacheDir = new File(getCacheDirPath(), hashCode);
            if (!isCacheComplete(cacheDir)) {
                return null;
            }

            String relPath = parseRelativePath(prefix);
            if (TextUtils.isEmpty(relPath)) {
                return null;
            }

            // Removing the base from url leaves the path inside the package, which is also that
            // file's key in the metadata.
            relPath = url.replace(relPath, "");
            if (TextUtils.isEmpty(relPath)) {
                return null;
            }

            File targetFile = new File(cacheDir, relPath);
            // The digest check runs before the path-range check below; both must pass.
            if (!isCachedFileValid(hashCode, relPath, targetFile)) {
                return null;
            }

            // 限制访问范围为 cacheDir 以内。
            if (!targetFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath())) {
                return null;
            }

            // The open stream goes to the WebView, which reads it.
            return new WebResourceResponse(mimeType, AppUtils.decodeBase64Utf8(""),
                    new FileInputStream(targetFile));
        } catch (Throwable e) {
            // Any exception, including a missing file when the stream opens, ends in null.
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }

        return null;
    }

    /**
     * Marks a file as recently used through its modification time; null or missing files are
     * skipped and errors ignored.
     */
    private void touchFile(File file) {
        if (file == null) {
            return;
        }

        try {
            if (file.exists() && !file.setLastModified(System.currentTimeMillis())) {
                file.renameTo(file);
                file.lastModified();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 判断广告资源是否已缓存可用。
     *
     * @param ad 待判断的广告数据。
     */
    public boolean isPreloaded(AdModel ad) {
        // Needs both loaded metadata and the marker entry, so a package unpacked without metadata
        // is not preloaded.
        if (!enabled.get()) return false;
        if (ad == null || ad.getResource() == null || ad.getResource().getUrl() == null) return false;

        try {
            String hashCode = HashUtils.digest(ad.getResource().getUrl());
            JSONObject meta = metas.get(hashCode);
            if (meta == null) return false;

            File cacheDir = new File(getCacheDirPath(), hashCode);
            return isCacheComplete(cacheDir);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * A directory is complete when it directly contains an entry with one fixed name; an empty or
     * unlistable directory, or a plain file, is not.
     */
    private boolean isCacheComplete(File cacheDir) {
        if (cacheDir != null
                && cacheDir.isDirectory()) {
            String[] names = cacheDir.list();
            if (names != null && names.length > 0) {
                return Arrays.asList(names).contains(AppUtils.decodeBase64Utf8(""));
            }
        }
        return false;
    }

    /**
     * Loads the metadata of each package directory into metas on a background thread. Calls after
     * enabled is set do nothing, but each call made before the first scan ends starts another
     * scan.
     */
    public void restoreCache() {
        if (!enabled.get()) {
            TaskExecutor.execute(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
                @Override
                public void run() {
                    try {
                        String path = getCacheDirPath();
                        if (!TextUtils.isEmpty(path)) {
                            File dir = new File(path);
                            if (dir.exists() && dir.isDirectory()) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File file : files) {

                                        try {
                                            File hash = findEntryFile(file);
                                            readMeta(hash, true);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                    // Placed outside the try, so a failed scan still turns the cache on.
                    enabled.set(true);
                }
            });
        }
    }

    /**
     * Millisecond timestamps for one preload; the setters return this so calls can chain, as
     * preload does.
     */
    public static class CacheTiming {
        public long requestStart;
        public long requestEnd;
        public long downloadStart;
        public long downloadEnd;

        private CacheTiming() {
        }

        public long getRequestDuration() {
            return requestEnd - requestStart;
        }

        public CacheTiming setRequestStart(long requestStart) {
            this.requestStart = requestStart;
            return this;
        }

        /**
         * Covers the unzip step whose start and end PreloadTask records.
         */
        public long getDownloadDuration() {
            return downloadEnd - downloadStart;
        }

        public CacheTiming setRequestEnd(long requestEnd) {
            this.requestEnd = requestEnd;
            return this;
        }

        public CacheTiming setDownloadStart(long downloadStart) {
            this.downloadStart = downloadStart;
            return this;
        }

        public CacheTiming setDownloadEnd(long downloadEnd) {
            this.downloadEnd = downloadEnd;
            return this;
        }
    }
}
