/*
 * Checks whether a dimension resource named by decoded constants exists with a positive size in a
 * context's resources.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;
import android.content.res.Resources;


public class StatusBarUtil {

    private static void warmUp(Context context) {
    }

    /**
     * A null context, a missing identifier (0, which makes getDimensionPixelSize throw
     * Resources.NotFoundException), or any other Throwable gives false; thrown errors are logged.
     */
    public static boolean hasNotch(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
            return resources.getDimensionPixelSize(resourceId) > 0;
        } catch (Throwable e) {
            AdLog.logInfoWithError(logTag, e.getMessage(), e);
            return false;
        }
    }
    /**
     * Declared below its use but assigned during class initialization, which finishes before any
     * static method can run.
     */
    private static String logTag = app.util.AppUtils.decodeBase64Utf8("");
}
