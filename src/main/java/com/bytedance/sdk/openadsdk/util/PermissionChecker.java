/*
 * Logs a diagnostic report on whether the host app's manifest declares a fixed set of three
 * permissions and whether runtime permission rules apply. It does nothing unless an application
 * context exists and logging is enabled, so it has no effect in production logging setups. The
 * manifest check removes each declared permission from a fresh required list and logs any that
 * remain; a separate step logs when the device or the app's target SDK is below API 23. Errors in
 * either step are logged and never thrown, and a closing message is always logged.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionChecker {

    public static void checkPermissions() {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        // Returns early because every result of this method is a log line; with logging off the
        // work would be wasted.
        if (!Logger2.isEnabled()) {
            return;
        }
        Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        boolean allDeclared = true;
        String packageName = context.getPackageName();
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        PackageManager pm = context.getPackageManager();
        try {
            // GET_PERMISSIONS fills requestedPermissions with the manifest's uses-permission
            // entries; the name lookup can throw if the package is not found, which the catch
            // below logs.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

            String[] requestedPermissions = packageInfo.requestedPermissions;
            if (requestedPermissions != null && requestedPermissions.length > 0) {
                List<String> temp = defaultPermissions();
                for (String p : requestedPermissions) {
                    if (p != null) {
                        // Removes the first matching entry, so after the loop only required
                        // permissions absent from the manifest remain.
                        temp.remove(p);
                    }
                }

                if (!temp.isEmpty()) {
                    allDeclared = false;

                    for (String p : temp) {
                        Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + p + AppUtils.decodeBase64Utf8(""));
                    }
                }
                else {
                    Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                }
            }
            else {
                // Reached when the manifest requests no permissions at all, which is logged
                // separately from a partial match.
                Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }
        } catch (Throwable e) {
            Logger2.logThrowable(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }

        try {
            int currentSdkVersion = Build.VERSION.SDK_INT;
            // Below API 23 on either the device or the app's target, permissions are granted at
            // install time, and the message reports both values against 23.
            if (currentSdkVersion < Build.VERSION_CODES.M
                    || targetSdkVersion < Build.VERSION_CODES.M) {
                Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + targetSdkVersion
                        + AppUtils.decodeBase64Utf8("") + currentSdkVersion + AppUtils.decodeBase64Utf8("") + Build.VERSION_CODES.M);
            }
        } catch (Throwable e) {
            Logger2.logThrowable(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }

        // The overall warning is logged only after both checks so it appears once, after the
        // per-permission details.
        if (!allDeclared) {
            Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        }

        Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Builds a new mutable list on each call, so the removals in checkPermissions never affect
     * later runs.
     */
    private static List<String> defaultPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(AppUtils.decodeBase64Utf8(""));
        permissions.add(AppUtils.decodeBase64Utf8(""));
        permissions.add(AppUtils.decodeBase64Utf8(""));
        return permissions;
    }
}
