/*
 * Extracts named native libraries into the app's files directory on a background executor. It
 * remembers finished extractions in a name-to-value map that is loaded lazily from marker files.
 * loadCache builds the map once: it reads the content of files that end in one suffix and deletes
 * entries that end in neither of two suffixes. isCached then requires both the expected value in
 * the map and the library file on disk. extractLibrary skips cached libraries; otherwise it
 * deletes any old file and extracts through NativeLibExtractor. On success it puts the target
 * file's name into the map and writes a marker file; on failure it retries once after 3 seconds.
 */
package com.ralnevan.insight.loader;

import app.util.AppUtils;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.ErrorLogger;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.LogUtils;

import java.io.File;
import java.util.HashMap;

public class LibraryCache {

    /**
     * Null until the first initCache call, and shared by all callers. getCache returns null before
     * that call.
     */
    private static HashMap<String, String> cache;

    public static String getFilesDir2() {
        return AppContext2.getContext().getFilesDir() + AppUtils.decodeBase64Utf8("");
    }

    public static String getFilePathFor(String libName) {
        return AppContext2.getContext().getFilesDir() + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + libName + AppUtils.decodeBase64Utf8("");
    }

    public static void initCache() {
        loadCache();
    }

    /**
     * Only queues the work on ThreadExecutor and returns at once. The extraction and the cache
     * update happen later on the executor.
     */
    public static void extractLibrary(final String libName) {
        ThreadExecutor.getInstance().post(new Runnable() {

            // This flag lives on the runnable itself. The retry reposts this same instance, so the
            // flag is still set on the second run, which limits each call to at most two
            // extraction attempts.
            public boolean retried = false;

            @Override
            public void run() {

                // After the first load this is a no-op. It runs here so the cache check below
                // never sees a null map.
                LibraryCache.initCache();
                if (LibraryCache.isCached(libName)) {
                    return;
                }

                RuntimeInfo.record(AppUtils.decodeBase64Utf8(""), libName);
                File target = new File(LibraryCache.getFilePathFor(libName));
                // Parent directories are created first, and a stale file is removed, so the
                // extractor always writes a fresh file.
                target.getParentFile().mkdirs();
                if (target.exists()) {
                    target.delete();
                }
                LogUtils.logDebugTag(AppUtils.decodeBase64Utf8("") + libName);
                String ret = null;
                try {
                    ret = NativeLibExtractor.extractNativeLib(AppContext2.getContext(), libName, target);
                } catch (Throwable t) {
                    RuntimeInfo.record(AppUtils.decodeBase64Utf8(""), libName);
                    ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), t);
                }

                // extractNativeLib returns null on success and an error message otherwise.
                if (ret == null) {
                    LibraryCache.getCache().put(target.getName(), AppUtils.decodeBase64Utf8(""));
                    try {
                        // A failure to write the marker is swallowed. The in-memory map has
                        // already been updated, so the library still counts as cached for this
                        // process.
                        FileUtils.writeText(new File(LibraryCache.getCachePath(libName)), AppUtils.decodeBase64Utf8(""), false);
                    } catch (Throwable t) {
                    }
                } else if (!retried) {
                    // retry the extraction once after a delay
                    retried = true;
                    RuntimeInfo.record(AppUtils.decodeBase64Utf8(""), libName);
                    // Reposts the same runnable with a 3000 ms delay and returns without the final
                    // record below.
                    ThreadExecutor.getInstance().postDelayed(this, 3000L);
                    return;
                }
                // Reached after a success, or after a second failed attempt once retried is
                // already true.
                RuntimeInfo.record(AppUtils.decodeBase64Utf8(""), libName);
            }
        });
    }

    public static HashMap getCache() {
        return cache;
    }

    public static boolean isCached(String libName) {
        return isValid(libName);
    }

    public static String getCachePath(String libName) {
        return buildPath(libName);
    }

    private static void loadCache() {
        // The map is built only once. Later calls keep it even if files on disk change.
        if (cache != null) {
            return;
        }
        cache = new HashMap<String, String>();
        File filesDir = new File(AppContext2.getContext().getFilesDir(), AppUtils.decodeBase64Utf8(""));
        String[] files = filesDir.list();
        // list() returns null when the directory is missing or unreadable, leaving the map empty.
        if (files == null) {
            return;
        }
        for (String file : files) {
            if (file.endsWith(AppUtils.decodeBase64Utf8(""))) {
                // The key is the file name with the suffix's length cut from its end.
                String key = file.substring(0, file.length() - AppUtils.decodeBase64Utf8("").length());
                try {
                    cache.put(key, FileUtils.readAllTextFromPath(filesDir.getAbsolutePath() + AppUtils.decodeBase64Utf8("") + file));
                } catch (Throwable e) {
                    ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                }
            } else if (!file.endsWith(AppUtils.decodeBase64Utf8(""))) {

                // Files that match neither suffix are deleted from the directory during the scan.
                FileUtils.deleteRecursively(new File(filesDir, file));
            }
        }
    }

    private static String buildPath(String libName) {
        return AppContext2.getContext().getFilesDir() + AppUtils.decodeBase64Utf8("") + libName + AppUtils.decodeBase64Utf8("");
    }

    private static boolean isValid(String libName) {
        // A missing key yields null, which fails the equals check. A library therefore counts only
        // when its stored value matches and its file exists.
        String version = cache.get(libName);
        if (!AppUtils.decodeBase64Utf8("").equals(version)) {
            return false;
        }

        File targetFile = new File(getFilePathFor(libName));
        if (!targetFile.exists()) {
            return false;
        }

        return true;
    }

}
