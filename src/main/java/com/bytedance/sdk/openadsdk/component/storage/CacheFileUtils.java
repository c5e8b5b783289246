/*
 * Static helpers for the cache: resolving files under a cache directory and deleting files or
 * clearing the cache while ignoring any Throwable. attachExtraInfo adds app id and version to a
 * report JSON, plus an extra object when none is present. Paths come either from CacheDirFactory
 * directory 0 or from the CacheConfigManager directory name, resolved with the process name
 * through FileUtils.getFile.
 */
package com.bytedance.sdk.openadsdk.component.storage;

import android.content.Context;

import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.component.CacheConfigManager;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;
import com.bytedance.sdk.openadsdk.util.StorageUtils;

import app.util.AppUtils;

import java.io.File;

import org.json.JSONObject;

public class CacheFileUtils {
    public static File getCacheFile(String name) {
        // Builds the path by string concatenation under the directory at index 0; the file itself
        // is not created.
        return new File(CacheDirFactory.getICacheDir(0).getDirPath() + File.separator + name);
    }

    public static int getRemainingSeconds(AdModel adModel, int videoTotalDuration) {
        // Plain subtraction, so total 30 and model duration 12 give 18; a longer model duration
        // yields a negative result.
        return videoTotalDuration - adModel.getVideoDuration();
    }

    public static File getFileInDir(Context context, String dir, String name) {
        // Passes the current process name with the directory and file name, so results depend on
        // which process calls.
        return FileUtils.getFile(context, MultiProProcess.getProcessName(), dir, name);
    }

    public static String getCachePath() {
        return StorageUtils.getCachePath();
    }

    public static void clearCache(Context context) {
        // Any Throwable is dropped, so callers get no signal that clearing failed.
        try {
            CacheConfigManager.getInstance(context).clearCache();
        } catch (Throwable e) {

        }
    }

    public static void deleteFileSilently(File file) {
        // A null file is a no-op.
        if (file == null) {
            return;
        }
        try {
            FileUtils.delete(file);
        } catch (Throwable ex) {

        }
    }

    public static void attachExtraInfo(JSONObject jsonObject, int videoTotalDuration) {
        try {
            String appId = AdSdkConfig.getInstance().getAppId();
            final int versionCode = AdSdkConfig.getInstance().getAppVersion();

            // getJSONObject throws if the key is missing or is not an object; the catch below then
            // leaves jsonObject untouched.
            JSONObject nestedObject = jsonObject.getJSONObject(AppUtils.decodeBase64Utf8(""));

            JSONObject appInfoObject = new JSONObject();
            {
                //填充应用信息
                appInfoObject.put(AppUtils.decodeBase64Utf8(""), appId);
                // Concatenation stores the version code as a string, not a number.
                appInfoObject.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + versionCode);
            }
            nestedObject.put(AppUtils.decodeBase64Utf8(""), appInfoObject);


            // An existing extra object is kept as is; a new one is added only when absent.
            if (nestedObject.optJSONObject(AppUtils.decodeBase64Utf8("")) == null) {
                JSONObject extraObject = new JSONObject();

                // The value comes from AppContext keyed by the total duration converted to a
                // string.
                extraObject.put(AppUtils.decodeBase64Utf8(""), AppContext.getInstance().getUniqueValue(String.valueOf(videoTotalDuration)));

                nestedObject.put(AppUtils.decodeBase64Utf8(""), extraObject);

            }

        } catch (Exception e) {
            // Failures are only printed, and the app info put above may already be in place when a
            // later step throws.
            e.printStackTrace();
        }
    }

    public static File getCacheFileByName(String fileName) {
        // Uses the same directory name as getCacheDirPath, so files found here sit under that
        // path.
        String cacheDirName = CacheConfigManager.getInstance(AppContext.getContext()).getCacheDirName();

        return CacheFileUtils.getFileInDir(AppContext.getContext(), cacheDirName, fileName);
    }

    public static String getCacheDirPath() {
        File dataDir = FileUtils.getFile(AppContext.getContext(), MultiProProcess.getProcessName(),
                CacheConfigManager.getInstance(AppContext.getContext()).getCacheDirName());
        return dataDir.getAbsolutePath();
    }

}
