/*
 * Stores downloaded bytes as files in one cache directory, naming each file by a lowercase hex
 * digest of the string UrlUtils.getUrlPath returns for the URL. saveFile, getExistingPath and
 * readFile all build the same path from a URL, so a file that saveFile writes is then found by the
 * other two. URLs that yield the same getUrlPath value share one file. The directory is read from
 * ResourceManager when the single instance is built, and clearCache hands deletion of old files to
 * a background task.
 */
package com.anythink.expressad.videocommon.cache;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.core.task.BackgroundTask;
import com.anythink.expressad.foundation.util2.DigestUtils;
import com.anythink.expressad.foundation.util2.FileUtils;
import com.anythink.expressad.foundation.util2.UrlUtils;

import java.io.File;

public final class DiskCache {

    private static final String TAG = AppUtils.decode("");

    /**
     * 259200000 ms is 72 hours, or three days.
     */
    public static final int CACHE_MAX_AGE_MS = 259200000;

    private DiskCache() {
        // The directory is fixed here, and refreshCacheDir is the only other place that rereads
        // it, so a later change of the path goes unseen until that runs.
        this.cacheDir = ResourceManager.getPath(CacheKeys.DISK_CACHE_DIR);
    }

    private String cacheDir;

    public static DiskCache getInstance() {
        return DiskCache.SingletonHolder.INSTANCE;
    }

    /**
     * A static accessor, so the anonymous task in clearCache reads the directory field at the
     * moment it runs, not when it was scheduled.
     */
    public static String getCacheDir(DiskCache cache) {
        return cache.cacheDir;
    }

    private void refreshCacheDir() {
        this.cacheDir = ResourceManager.getPath(CacheKeys.DISK_CACHE_DIR);
    }

    public final boolean saveFile(String url, byte[] bytes) {
        try {
            // Null or empty data is refused with false rather than written as an empty file, and
            // any exception during hashing or writing also yields false.
            if (bytes != null && bytes.length > 0) {
                String relativePath = UrlUtils.getUrlPath(url);
                String fileHash = DigestUtils.digestHexLower(relativePath);
                String filePath = this.cacheDir + AppUtils.decode("") + fileHash + AppUtils.decode("");
                File targetFile = new File(filePath);
                boolean success = FileUtils.writeBytesToFile(bytes, targetFile);
                if (success) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Returns the fixed prefix joined to the file path when the file exists, otherwise null;
     * errors, including a failed digest, are swallowed and also give null.
     */
    public final String getExistingPath(String url) {
        try {
            String relativePath = UrlUtils.getUrlPath(url);
            String fileHash = DigestUtils.digestHexLower(relativePath);
            String filePath = this.cacheDir + AppUtils.decode("") + fileHash + AppUtils.decode("");
            File targetFile = new File(filePath);
            if (targetFile.exists()) {
                return AppUtils.decode("").concat(String.valueOf(filePath));
            }
        } catch (Throwable e) {
           if (ExpressConstants.debugEnabled) {
               e.printStackTrace();
           }
        }
        return null;
    }

    public final String readFile(String url) {
        try {
            String relativePath = UrlUtils.getUrlPath(url);
            String fileHash = DigestUtils.digestHexLower(relativePath);
            String filePath = this.cacheDir + AppUtils.decode("") + fileHash + AppUtils.decode("");
            File targetFile = new File(filePath);
            if (targetFile.exists()) {
                // The whole file comes back as one string; a missing file or any error gives null.
                return FileUtils.readFileToString(targetFile);
            }
        } catch (Throwable e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final void clearCache() {
        try {
            // With no directory known nothing is scheduled, and errors while scheduling are
            // swallowed.
            if (!TextUtils.isEmpty(this.cacheDir)) {
                 BackgroundTask cleanupTask = new BackgroundTask() {
                    @Override
                    public final void onStart() {
                        FileUtils.deleteOldFiles(getCacheDir(DiskCache.this));
                    }

                    @Override
                    public final void onFinish() {

                    }

                    @Override
                    public final void onError() {}
                };
                TaskExecutor.SingletonHolder.INSTANCE.execute(cleanupTask);
            }
        } catch (Exception e) {
           if (ExpressConstants.debugEnabled) {
               e.printStackTrace();
           }
        }
    }

    public static final class SingletonHolder {

        public static DiskCache INSTANCE =  new DiskCache();

        private SingletonHolder() {

        }

    }

}
