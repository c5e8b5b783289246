package com.anythink.expressad.foundation.util2;

import android.text.TextUtils;


/**
 * The type String utils.
 */
public final class StringUtils {

    private static final String TAG = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * Is blank boolean.
     *
     * @param text the text
     * @return the boolean
     */
    public static boolean isBlank(String text) {
        return null == text || TextUtils.isEmpty(text.trim()) || app.util.AppUtils.decodeBase64Utf8("").equals(text);
    }

    /**
     * Is not blank boolean.
     *
     * @param text the text
     * @return the boolean
     */
    public static boolean isNotBlank(String text) {
        return null != text && !TextUtils.isEmpty(text.trim()) && !app.util.AppUtils.decodeBase64Utf8("").equals(text);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }
}
