package com.anythink.expressad.foundation.util2;

import android.content.Context;
import android.content.res.Resources;

import text.StringDecoder;

public class ResourceChecker {

    private static String logTag = StringDecoder.decode("");

    private static boolean hasStatusBarHeight(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return resources.getDimensionPixelSize(resourceId) > 0;
        } catch (Throwable e) {
            AdLog.logInfoWithError(logTag, e.getMessage(), e);
            return false;
        }
    }

}
