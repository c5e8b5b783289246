/*
 * Decides when configuration must be synced again, using a map from channel name to the time in
 * milliseconds it was last marked. load restores a saved channel array into RuntimeEnv. isExpired
 * reads the timestamp map from its properties file the first time it is needed, and loadAndCheck
 * and checkAsync start ConfigSyncer when isExpired returns true. save writes both the channel
 * array and the timestamps to files in the app's files directory.
 */
package com.ralnevan.insight.upload;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.entity.EntityConfig;
import com.ralnevan.insight.runtime.ExpireConfig;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.util.AppDirs;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.LogUtils;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class UploadThrottle {

    private static String dataFileName = AppUtils.decodeBase64Utf8("");
    /**
     * Maps each channel name to System.currentTimeMillis() stored as a decimal string. It stays
     * null until markTime or isExpired first fills it.
     */
    private static Map<String, String> timestamps = null;
    private static File cacheFile;
    private static boolean loaded;
    private static boolean loadAttempted;
    private static String keyFileName = AppUtils.decodeBase64Utf8("");

    public static void markTime(String channel) {
        if (timestamps == null)
            timestamps = new HashMap<>();
        timestamps.put(channel, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Both writes swallow their failures, so the caller is never told that a write failed.
     */
    public static void save(boolean ci, JSONArray channels) {
        try {
            FileUtils.writeJsonArray(new File(AppDirs.getFilesDirPath(AppContext2.getContext()), AppUtils.decodeBase64Utf8("")), channels, false);
        } catch (Exception e) {
        }
        try {
            FileUtils.storeProperties(getCacheFile(), timestamps);
        } catch (Throwable e) {

        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    /**
     * Returns true when no timestamps could be loaded, when there are fewer entries than
     * EntityConfig.getThreshold(), when any entry is older than the ExpireConfig limit for its
     * channel, or when an unexpected error occurs. For example, a stored value of 9,000,000, a
     * current time of 9,700,000 and a limit of 600,000 give a delta of 700,000, so the result is
     * true. An entry that fails to parse is logged and skipped, not counted as expired.
     */
    public static boolean isExpired(boolean requestEvenMatch) {
        File keyFile = getCacheFile();
        try {
            if (timestamps == null) {
                timestamps = FileUtils.loadProperties(keyFile);
            }
            if (timestamps == null) {
                // Replaces null with an empty map so later calls find a non-null map and skip the
                // load.
                timestamps = new HashMap<>();
                return true;
            }
            if (timestamps.size() < EntityConfig.getThreshold()) return true;
            long currentTime = System.currentTimeMillis();
            boolean anyExpired = false;
            for (Map.Entry<String, String> entry : timestamps.entrySet()) {
                try {
                    long delta = currentTime - Long.decode(entry.getValue());
                    if (delta > ExpireConfig.getExpireMillis(entry.getKey())) {
                        anyExpired = true;
                    }
                } catch (Throwable e) {
                    LogUtils.logDebugThrowable(e);
                }
            }
            LogUtils.logDebug(anyExpired ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
            return anyExpired;
        } catch (Throwable e) {
            AppUtils.decodeBase64Utf8("");

            AppUtils.decodeBase64Utf8("");
            return true;
        }
    }

    public static boolean isLoadAttempted() {
        return loadAttempted;
    }

    /**
     * Keeps trying until one parse succeeds. A missing data file leaves loaded false, so a later
     * call tries again. A parse failure passes null to RuntimeEnv.restore and also leaves loaded
     * false.
     */
    public static void load() {
        if (loaded) {
            return;
        }
        loadAttempted = true;

        File dataFile = new File(AppDirs.getFilesDirPath(AppContext2.getContext()), AppUtils.decodeBase64Utf8(""));
        if (!dataFile.exists())
            return;

        try {
            JSONArray channels = new JSONArray(FileUtils.readAllText(dataFile));
            RuntimeEnv.restore(channels, false);
            loaded = true;
        } catch (Throwable e) {
            RuntimeEnv.restore(null, false);
        }
    }

    public static void loadAndCheck() {
        load();
        if (isExpired(false)) {
            ConfigSyncer.start();
        }
    }

    /**
     * Runs the same expiry check as loadAndCheck, without loading, on the scheduler thread instead
     * of the caller's.
     */
    public static void checkAsync() {
        ThreadExecutor.getScheduler().post(new Runnable() {
            @Override
            public void run() {
                if (isExpired(false)) {
                    ConfigSyncer.start();
                }
            }
        });
    }

    /**
     * The path is built on first use and reused after that.
     */
    private static File getCacheFile() {
        if (cacheFile == null) {
            cacheFile = new File(AppDirs.getFilesDirPath(AppContext2.getContext()), AppUtils.decodeBase64Utf8(""));
        }
        return cacheFile;
    }
}
