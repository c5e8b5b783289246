/*
 * Keeps the package name and a path built from it in static fields. Both start from decoded
 * constants and are reset from the cache manager's context when the class loads.
 */
package com.bytedance.sdk.component.cache.sqlite;

import com.bytedance.sdk.component.cache2.CacheManager;

import app.util.AppUtils;

public class AppInfo {
    public static String packageName = AppUtils.decodeBase64Utf8("");
    public static String packagePath = AppUtils.decodeBase64Utf8("") + packageName + "";
    static {
        refreshPackageInfo();
    }

    /**
     * Does nothing while the manager has no context, so call it again once a context is set.
     */
    public static void refreshPackageInfo() {
        if (CacheManager.getInstance().getContext() != null) {
            AppInfo.packageName = CacheManager.getInstance().getContext().getPackageName();
            AppInfo.packagePath = AppUtils.decodeBase64Utf8("") + AppInfo.packageName + "";
        }
    }
}
