/*
 * Stores downloaded resources as files under a cache directory taken from ResourceManager. One
 * lazily created instance is shared by all callers. saveAndUnzip writes the downloaded bytes to an
 * archive named by a digest of the URL path. It checks the bytes against a checksum query
 * parameter unless a no-verify parameter is present, then unzips them into a folder with that same
 * digest name. getLocalUrl later rebuilds a file path inside that folder from a resource-id query
 * parameter and returns an address only if the file exists, while cleanCache prunes old files away
 * from the calling thread.
 */
package com.anythink.expressad.videocommon.cache;

import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.task.DownloadTask;
import com.anythink.expressad.foundation.util2.DigestUtils;
import com.anythink.expressad.foundation.util2.FileDigest;
import com.anythink.expressad.foundation.util2.FileUtils;
import com.anythink.expressad.foundation.util2.UrlUtils;

import java.io.File;
import java.util.List;

public final class VideoCacheManager {
    public static final String PARAM_RESOURCE_ID = AppUtils.decodeBase64Utf8("");

    public static final String PARAM_CHECKSUM = AppUtils.decodeBase64Utf8("");

    public static final String PARAM_NO_VERIFY = AppUtils.decodeBase64Utf8("");

    /**
     * Read as milliseconds, 259200000 is 72 hours (259200000 / 3,600,000).
     */
    public static final int CACHE_MAX_AGE = 259200000;

    private static String name = AppUtils.decodeBase64Utf8("");

    /**
     * Set from ResourceManager in the constructor and read by every path builder; when it is null
     * or empty cleanCache schedules nothing, and a null value would enter built paths as the text
     * null.
     */
    private String cacheDir;

    private VideoCacheManager() {
        this.cacheDir = ResourceManager.getPath(CacheKeys.CACHE_DIR);
    }

    /**
     * The only way in from outside the class; the byte argument is ignored and construction is
     * handed to the private constructor.
     */
    public VideoCacheManager(byte marker) {
        this();
    }

    /**
     * Initialisation-on-demand holder: INSTANCE is built when InstanceHolder is first touched,
     * normally by this call, so the cache directory is read at that moment.
     */
    public static VideoCacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static String getCacheDir(VideoCacheManager videoCacheManager) {
        return videoCacheManager.cacheDir;
    }

    /**
     * Re-reads the directory from ResourceManager so a path that changed after construction is
     * picked up by later calls.
     */
    private void refreshCacheDir() {
        this.cacheDir = ResourceManager.getPath(CacheKeys.CACHE_DIR);
    }

    public final void cleanCache() {
        try {
            if (!TextUtils.isEmpty(this.cacheDir)) {
                // Deletion runs in doInBackground through TaskExecutor, so this returns at once;
                // the success and error callbacks are empty, so the caller learns nothing about
                // the outcome.
                TaskExecutor.InstanceHolder.INSTANCE.execute(new DownloadTask() {
                    @Override
                    public final void doInBackground() {
                        FileUtils.deleteOldFiles(VideoCacheManager.this.cacheDir);
                    }

                    @Override
                    public final void onSuccess() {
                    }

                    @Override
                    public final void onError() {
                    }
                });
            }
        } catch (Exception e) {
            // Only failures while submitting the task reach this catch; anything thrown inside
            // doInBackground happens later, outside this try.
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
    }

    // Unzips the downloaded file into the cache folder for this url; an empty unzip result falls back to the file call.
    private String unzipToCache(String url, String zipPath, File file) {
        // The target folder is cacheDir, a decoded constant and the lowercase hex digest of the
        // URL path, so two URLs that differ only in their query share one folder, and getLocalUrl
        // rebuilds the same name to find files in it.
        String unzipResult = FileUtils.unzipFile(zipPath, this.cacheDir + AppUtils.decodeBase64Utf8("") + DigestUtils.digestHexLower(UrlUtils.getUrlPath(url)));
        return TextUtils.isEmpty(unzipResult) ? FileUtils.deleteRecursively(file) : unzipResult;
    }

    // Returns the local address of a cached resource, or null when it is not cached.
    public final String getLocalUrl(String url) {
        try {
            String suffix = "";
            // Same digest of the URL path as saveAndUnzip uses, so basePath points at the folder
            // an earlier unzip produced.
            String hash = DigestUtils.digestHexLower(UrlUtils.getUrlPath(url));
            String basePath = this.cacheDir + AppUtils.decodeBase64Utf8("") + hash;
            // Only the first value of the resource-id parameter is used; with no such parameter
            // the method falls through to null.
            List<String> queryParameters = Uri.parse(url).getQueryParameters(PARAM_RESOURCE_ID);
            if (queryParameters != null && queryParameters.size() > 0) {
                String resourceId = queryParameters.get(0);
                // isSingleName keeps the id to a single path element, so the built path stays
                // inside the hashed folder and cannot leave it through separators or dot names.
                if (!TextUtils.isEmpty(resourceId) && isSingleName(resourceId)) {
                    String filePath = basePath + AppUtils.decodeBase64Utf8("") + resourceId + AppUtils.decodeBase64Utf8("") + resourceId + AppUtils.decodeBase64Utf8("");
                    if (FileUtils.isExistingFile(filePath)) {
                        try {
                            // If the marker is absent, indexOf returns -1 and the +1 turns it into
                            // 0, so the whole url is taken; an exception here only drops the
                            // suffix, the address is still returned.
                            String substring = url.substring(url.indexOf(AppUtils.decodeBase64Utf8("")) + 1);
                            if (!TextUtils.isEmpty(substring)) {
                                suffix = AppUtils.decodeBase64Utf8("").concat(String.valueOf(substring));
                            }
                        } catch (Exception e) {
                        }
                        // The result is a decoded leading constant, the existing file path and the
                        // optional suffix, in that order.
                        return new StringBuilder(AppUtils.decodeBase64Utf8("")).append(filePath).append(suffix).toString();
                    }
                }
            }
        } catch (Exception e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
        // Reached when there is no resource id, the id is rejected, the file does not exist or any
        // step threw.
        return null;
    }

    /**
     * new File(x).getName() drops everything up to the last separator, so "a/b" yields "b" and is
     * rejected; "." and ".." pass that test unchanged and so are refused explicitly.
     */
    private static boolean isSingleName(String name) {
        return new File(name).getName().equals(name) && !".".equals(name) && !"..".equals(name);
    }

    /**
     * Synchronized on the shared instance, so two saves never write the same archive path at once.
     * Null or empty data returns the initial decoded value untouched; an exception returns its
     * message, which may be null.
     */
    public final synchronized String saveAndUnzip(String url, byte[] data) {
        String result = AppUtils.decodeBase64Utf8("");
        if (data != null) {
            if (data.length > 0) {
                try {
                    // The archive path is the digest of the URL path plus a decoded constant, kept
                    // apart from the folder that unzipToCache derives from the same digest.
                    String zipPath = this.cacheDir + AppUtils.decodeBase64Utf8("") + DigestUtils.digestHexLower(UrlUtils.getUrlPath(url)) + AppUtils.decodeBase64Utf8("");
                    File file = new File(zipPath);
                    if (FileUtils.writeBytesToFile(data, file)) {
                        Uri uri = Uri.parse(url);
                        List<String> queryParameters = uri.getQueryParameters(PARAM_NO_VERIFY);
                        // If the no-verify parameter is present with any value, the checksum step
                        // is skipped.
                        if (queryParameters != null && queryParameters.size() != 0) {
                            result = unzipToCache(url, zipPath, file);
                        } else {
                            List<String> queryParameters2 = uri.getQueryParameters(PARAM_CHECKSUM);
                            if (queryParameters2 != null && queryParameters2.size() > 0) {
                                String checksum = queryParameters2.get(0);
                                // Otherwise the first checksum value must equal
                                // FileDigest.digestFile of the written file; a missing or
                                // mismatched checksum leaves result at its initial value and
                                // nothing is unzipped.
                                if (!TextUtils.isEmpty(checksum) && checksum.equals(FileDigest.digestFile(file))) {
                                    result = unzipToCache(url, zipPath, file);
                                }
                            }
                        }
                    }
                    // The archive is removed only when the result is non-empty, so after a
                    // checksum mismatch the written file remains on disk.
                    if (!TextUtils.isEmpty(result)) {
                        FileUtils.deleteRecursively(file);
                    }
                } catch (Exception e) {
                    if (ExpressConstants.debugEnabled) {
                        e.printStackTrace();
                    }
                    result = e.getMessage();
                }
            }
        }
        return result;
    }

    public static final class InstanceHolder {
        /**
         * Created during InstanceHolder class initialisation, which the JVM performs once under
         * its own lock.
         */
        public static VideoCacheManager INSTANCE = new VideoCacheManager((byte) 0);

        private InstanceHolder() {
        }
    }
}
