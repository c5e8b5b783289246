/*
 * Provides a lazily built cache directory path under the video SDK's cache folder, stored in a
 * static field, and a helper that closes streams while swallowing close errors. The path is
 * computed once, on the first call that finds the field empty, and reused afterwards.
 */
package com.bytedance.sdk.openadsdk.util;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.VideoSdk;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.Closeable;
import java.io.File;

public class StorageUtils {

    private static String cachePath;

    public static String getCachePath() {
        if (TextUtils.isEmpty(cachePath)) {
            // Appends a fixed subdirectory name to the video SDK cache directory; the check is
            // unsynchronized, so concurrent first calls may each build the same string.
            cachePath = VideoSdk.getInstance().getCacheDir() + File.separator + "3+vZ3OKhpKupuc8=";
        }
        return cachePath;
    }

    /**
     * A null argument is ignored, and close failures are only logged as warnings.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                Logger2.logWarn(e.getMessage());
            }
        }
    }
}
