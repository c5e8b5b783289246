/*
 * Chooses and records the cache directory and reports storage space. init runs its body once: it
 * stores the files directory path, records whether a decoded permission is granted, then resolves
 * a cache directory and passes it to ResourceManager through a ResourcePathCache. The space
 * helpers query StatFs on external storage, the data directory or the files directory. The
 * external total in megabytes is memoised for the process, while the free-space and data getters
 * re-measure when a timestamp in PreferenceStore is older than 30 minutes.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import app.util.AppUtils;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.resource.ResourcePathCache;

import java.io.File;
import java.util.UUID;

public final class RuntimeInfo {

    private static final String logTag = AppUtils.decodeBase64Utf8("");
    private static final String errorTag = AppUtils.decodeBase64Utf8("");

    /**
     * Null until init has run; set only by initCacheDir.
     */
    private static String cacheDirPath;
    public static boolean canWriteExternal = false;
    public static String filesDirPath = "";

    /**
     * Set even when both attempts in init fail, so a failed init is not retried.
     */
    private static boolean initialized = false;

    /**
     * -1 means not yet measured; it is also what the getters return if measurement fails before
     * the first success.
     */
    private static int externalTotalMb = -1;
    private static int externalFreeMb = -1;
    private static int dataTotalMb = -1;
    private static int dataFreeMb = -1;

    public static void init(Context context) {
        if (!initialized) {
            try {
                filesDirPath = context.getFilesDir().getAbsolutePath() + File.separator;
                if (context.getPackageManager().checkPermission(AppUtils.decodeBase64Utf8(""), context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                    canWriteExternal = true;
                } else {
                    canWriteExternal = false;
                }
                initCacheDir(context);

            } catch (Exception ex) {
                // The retry skips the permission check, so canWriteExternal keeps whatever value
                // the first attempt left.
                try {
                    filesDirPath = context.getFilesDir().getAbsolutePath() + File.separator;

                    initCacheDir(context);
                } catch (Exception e) {

                }

            }
            initialized = true;
        }

    }

    public static String getCacheDirPath() {
        return cacheDirPath;
    }

    /**
     * ResourceManager is initialised with the resolved path before getInstance is used to prepare
     * the root directories.
     */
    private static void initCacheDir(Context context) {

        cacheDirPath = resolveCacheDir(context);

        ResourcePathCache pathCache = new ResourcePathCache(cacheDirPath);
        ResourceManager.init(pathCache);
        ResourceManager.getInstance().prepareRootDirectories();
    }

    /**
     * Tries the app-specific external files directory first, if a probe directory can be made
     * there. When external writes are allowed, it next tries a public external path built from
     * decoded segments and the package name, and drops the external choice if free space is not
     * above 30 MB. The internal files directory is the fallback for a null or missing directory.
     */
    private static String resolveCacheDir(Context context) {
        File cacheDir = null;
        try {
            File extDir0 = context.getExternalFilesDir(null);
            if (extDir0 != null) {
                cacheDir = createUniqueDir(extDir0);
            }
        } catch (Throwable ex) {
            AdLog.logInfoWithError(logTag, AppUtils.decodeBase64Utf8(""), ex);
        }
        // When external writes are not allowed, an app-specific directory found above is kept
        // without a free-space check.
        if (canUseExternal()) {

            if (cacheDir == null) {
                String extpath = Environment.getExternalStorageDirectory().getPath() + File.separator + AppUtils.decodeBase64Utf8("") + File.separator + AppUtils.decodeBase64Utf8("") + File.separator + context
                        .getPackageName();
                File extDir = new File(extpath);
                cacheDir = createUniqueDir(extDir);
            }
            if (RuntimeInfo.hasEnoughExternalSpace()) {
                cacheDir = cacheDir;
            } else {
                cacheDir = null;
            }
        }
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = context.getFilesDir().getAbsoluteFile();
        }
        String rt = cacheDir.getAbsolutePath();
        return rt;
    }

    private static boolean canUseExternal() {
        return canWriteExternal;
    }

    // Returns the directory if a probe subdirectory can be created in it, else null
    private static File createUniqueDir(File extDir) {
        File dir = new File(extDir, "" + UUID.randomUUID());
        if (dir.exists()) {
            dir.delete();
        }
        // mkdirs also creates missing parents, which remain after the probe is deleted, so extDir
        // exists whenever it is returned.
        if (dir.mkdirs()) {
            dir.delete();
            return extDir.getAbsoluteFile();
        }
        return null;
    }

    private static boolean hasEnoughExternalSpace() {
        // 30 * 1024 * 1024 is 31,457,280 bytes; the comparison is strict, so exactly that amount
        // is not enough.
        return RuntimeInfo.getExternalFreeBytes() > 30 * 1024 * 1024;
    }

    /**
     * Free space reads as 0 when external storage is not mounted, so any non-negative expected
     * size fails then.
     */
    public static boolean hasFreeSpace(long expectedsize) {
        return getExternalFreeBytes() > expectedsize;
    }

    /**
     * Once measured, the value is kept for the process with no expiry. It uses decimal megabytes;
     * for example, 64,000,000,000 bytes gives 64000.
     */
    private static int getExternalTotalMb() {
        if (externalTotalMb != -1) {
            return externalTotalMb;
        }
        try {
            externalTotalMb = new Long(RuntimeInfo.getExternalTotalBytes() / 1000 / 1000).intValue();
        } catch (Throwable t) {
            AdLog.logInfoWithError(errorTag, t.getMessage(), t);
        }
        return externalTotalMb;
    }

    private static int getCachedExternalFreeMb() {
        try {
            AppContext appContext = AppContext.getInstance();
            Context context = appContext.getContext();
            long timestampFreeMb = ((Long) PreferenceStore.getPref(context, AppUtils.decodeBase64Utf8(""), 0L)).longValue();
            long currentTimeMillis = System.currentTimeMillis();
            long cacheTime = 30 * 60 * 1000;

            // Re-measures when the stored timestamp is more than 1,800,000 ms old or nothing has
            // been measured in this process; a missing preference reads as 0, so the first call
            // measures.
            if (((currentTimeMillis - timestampFreeMb) > cacheTime) || externalFreeMb == -1) {
                externalFreeMb = Long.valueOf(RuntimeInfo.getExternalFreeBytes() / 1000 / 1000).intValue();
                PreferenceStore.putPref(context, AppUtils.decodeBase64Utf8(""), currentTimeMillis);
            }

        } catch (Throwable t) {
            AdLog.logInfoWithError(errorTag, t.getMessage(), t);
        }
        return externalFreeMb;
    }

    private static int getDataFreeMb() {
        try {
            AppContext appContext = AppContext.getInstance();
            Context context = appContext.getContext();
            long timestampFreeMb = ((Long) PreferenceStore.getPref(context, AppUtils.decodeBase64Utf8(""), 0L)).longValue();
            long currentTimeMillis = System.currentTimeMillis();
            long cacheTime = 30 * 60 * 1000;

            if (((currentTimeMillis - timestampFreeMb) > cacheTime) || dataFreeMb == -1) {
                File path = Environment.getDataDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSize();
                long availableBocks = stat.getAvailableBlocks();

                // For example, 1,000 available blocks of 4096 bytes make 4,096,000 bytes, which
                // gives 4 after the two divisions by 1000.
                dataFreeMb = Long.valueOf(availableBocks * blockSize / 1000 / 1000).intValue();

                PreferenceStore.putPref(context, AppUtils.decodeBase64Utf8(""), currentTimeMillis);
            }

        } catch (Throwable t) {
            AdLog.logInfoWithError(errorTag, t.getMessage(), t);
        }
        return dataFreeMb;
    }

    private static int getDataTotalMb() {
        try {
            AppContext appContext = AppContext.getInstance();
            Context context = appContext.getContext();
            long timestampFreeMb = ((Long) PreferenceStore.getPref(context, AppUtils.decodeBase64Utf8(""), 0L)).longValue();
            long currentTimeMillis = System.currentTimeMillis();
            long cacheTime = 30 * 60 * 1000;
            if (((currentTimeMillis - timestampFreeMb) > cacheTime) || dataTotalMb == -1) {
                File path = Environment.getDataDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSize();
                long totalBlocks = stat.getBlockCount();
                dataTotalMb = Long.valueOf(totalBlocks * blockSize / 1000 / 1000).intValue();
                PreferenceStore.putPref(context, AppUtils.decodeBase64Utf8(""), currentTimeMillis);
            }
        } catch (Throwable t) {
            AdLog.logInfoWithError(errorTag, t.getMessage(), t);
        }
        return dataTotalMb;
    }

    /**
     * The int block count is widened to long by multiplying with the long blockSize. The result is
     * 0 when storage is not mounted or StatFs fails.
     */
    private static long getExternalFreeBytes() {
        long freeBytes = 0;
        if (isExternalMounted()) {
            try {
                File mediaDir = Environment.getExternalStorageDirectory();

                StatFs stat = new StatFs(mediaDir.getPath());
                long blockSize = stat.getBlockSize();
                int availableBlocks = stat.getAvailableBlocks();

                freeBytes = availableBlocks * blockSize;

            } catch (Exception e) {
                e.printStackTrace();
                return freeBytes;
            }
        }
        return freeBytes;
    }

    private static long getExternalTotalBytes() {
        long totalBytes = 0;
        if (isExternalMounted()) {
            try {

                File mediaDir = Environment.getExternalStorageDirectory();

                StatFs stat = new StatFs(mediaDir.getPath());
                long blockSize = stat.getBlockSize();
                int totalBlocks = stat.getBlockCount();

                totalBytes = totalBlocks * blockSize;

            } catch (Exception e) {
                e.printStackTrace();
                return totalBytes;
            }
        }
        return totalBytes;
    }

    /**
     * Has no exception handling, so StatFs failures propagate to the caller.
     */
    private static long getDataFreeBytes() {

        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBocks = stat.getAvailableBlocks();
        return availableBocks * blockSize;
    }

    private static long getDataTotalBytes() {

        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * restat refreshes the StatFs figures for the path before they are read; any failure reports
     * 0.
     */
    private static long getInternalFreeBytes(Context context) {
        long freeBytes = 0;
        try {
            String rootDirStr = context.getFilesDir().getAbsolutePath();
            StatFs fs = new StatFs(rootDirStr);
            fs.restat(rootDirStr);
            long blockSize = fs.getBlockSize();
            long availBlocks = fs.getAvailableBlocks();
            freeBytes = availBlocks * blockSize;
        } catch (Exception ex) {
            freeBytes = 0;
        }
        return freeBytes;
    }

    /**
     * True only when the storage state equals a decoded constant; exceptions are logged and
     * treated as not mounted.
     */
    public static boolean isExternalMounted() {
        try {
            String state = Environment.getExternalStorageState();
            if (AppUtils.decodeBase64Utf8("").equals(state)) {
                return true;
            }
        } catch (Exception ex) {
            AdLog.logWarn("", AppUtils.decodeBase64Utf8(""));
        }
        return false;
    }

    public static char[] emptyChars = new char[0];

}
