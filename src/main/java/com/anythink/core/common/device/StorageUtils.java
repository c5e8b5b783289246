/*
 * Picks a writable directory for SDK files in a fixed order of preference. The first choice is the
 * app-specific external files directory. Next, if storage permission is granted and external
 * storage has more than 30 MiB free, a package-named folder under the external storage root is
 * used. Otherwise the internal files directory is returned. Writability is tested by actually
 * creating and deleting a throwaway subfolder, and space checks report 0 when storage is unmounted
 * or querying it fails.
 */
package com.anythink.core.common.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.UUID;

import app.util.AppUtils;

public final class StorageUtils {

    public static File getCacheDir(Context context) {
        File file = null;
        try {
            // Exceptions from this first attempt are swallowed, so control falls through to the
            // next option.
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                file = createWritableDir(externalFilesDir);
                if (file != null) {
                    return file;
                }
            }
        } catch (Throwable th) {
        }
        if (file == null && hasStoragePermission(context)) {
            // If writability fails here, createWritableDir returns null. Insufficient space also
            // leaves file null. Either way, getCacheDir ends at the internal directory.
            File file2 = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName());
            File createWritableDir = createWritableDir(file2);
            if (isStorageSpaceSufficient()) {
                file = createWritableDir;
            }
        }
        // The internal files directory is the final fallback and is never null-checked, so this
        // method returns a File whenever context.getFilesDir() does.
        return file == null ? new File(context.getFilesDir().getAbsoluteFile().getAbsolutePath()) : file;
    }

    // Probes writability by creating and removing a random subdirectory.
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static File createWritableDir(File file) {
        // A random UUID name avoids colliding with a real folder. mkdirs can also create the
        // missing parent, and only the random child is deleted afterwards, so the parent may stay
        // created even when the probe result is discarded.
        File file2 = new File(file, "" + UUID.randomUUID());
        if (file2.exists()) {
            file2.delete();
        }
        if (file2.mkdirs()) {
            file2.delete();
            return file.getAbsoluteFile();
        }
        return null;
    }

    private static String hashName(String str) {
        return DigestUtils.hash(str);
    }

    private static boolean isStorageSpaceSufficient() {
        // 31457280 bytes is 30 × 1024 × 1024, so the storage needs more than 30 MiB free. An
        // unmounted or unreadable storage reports 0 and fails.
        return getAvailableExternalBytes() > 31457280;
    }

    private static long getAvailableExternalBytes() {
        if (isExternalStorageMounted()) {
            try {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                // The casts to long come before the multiply, so large volumes do not overflow an
                // int. For example, 10,000,000 blocks × 4096 bytes is 40,960,000,000, far past the
                // int range.
                return ((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            } catch (Error e2) {
                return 0;
            }
        }
        return 0;
    }

    private static boolean hasStoragePermission(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        try {
            // 0 is PackageManager.PERMISSION_GRANTED. Any other result, an exception or a null
            // context gives false.
            if (context.getPackageManager().checkPermission(AppUtils.decodeBase64Utf8(""), context.getPackageName()) == 0) {
                z = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    private static boolean isExternalStorageMounted() {
        return AppUtils.decodeBase64Utf8("").equals(Environment.getExternalStorageState());
    }
}
