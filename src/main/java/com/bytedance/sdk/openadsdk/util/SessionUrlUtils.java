/*
 * Adds a session value and a fixed source parameter to URLs as query parameters, but only when
 * debug logging is on and the SDK config both enables and allows it. On any failure, or when the
 * session value is empty, the URL comes back unchanged.
 */
package com.bytedance.sdk.openadsdk.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;

public class SessionUrlUtils {
    private static String cachedKey;

    /**
     * Returns false regardless of any state.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static String appendSessionParam(String url) {
        try {
            if (!canAppendParam()) {
                return url;
            }
            String value = AdSdkConfig.getInstance().getSessionValue();
            if (!TextUtils.isEmpty(value)) {
                String sourceKey = AppUtils.decodeBase64Utf8("");
                String sourceVal = AppUtils.decodeBase64Utf8("");
                String key = getParamKey();
                // appendQueryParameter encodes the values, and the existing query string is kept.
                url = Uri.parse(url).buildUpon().appendQueryParameter(key, value).appendQueryParameter(sourceKey, sourceVal).toString();
            }
        } catch (Throwable t) {
        }
        return url;
    }

    public static boolean canAppendParam() {
        // The debug check comes first, so without debug logging the config is never consulted.
        if (!Logger2.isDebug()) {
            return false;
        }
        return AdSdkConfig.getInstance().isParamEnabled()
                && AdSdkConfig.getInstance().isParamAllowed();
    }

    public static String getParamKey() {
        if (TextUtils.isEmpty(cachedKey)) {
            // The key is decoded through two base64 layers and cached; an empty result is
            // recomputed on every call.
            byte[] bytes = Base64.decode(AppUtils.decodeBase64Utf8(""), 0);
            cachedKey = new String(bytes);
        }
        return cachedKey;
    }
}
