/*
 * Appends markers after text that contains configured keywords, but only when debug logging is on;
 * otherwise the input is returned unchanged.
 */
package com.bytedance.sdk.openadsdk.util;

import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.model.KeywordConfig;

public class TextMarker {
    public static String markKeywords(String str) {
        if (!Logger2.isDebug()) {
            return str;
        }
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        KeywordConfig keywordConfig = new KeywordConfig(AdSdkConfig.getInstance().getKeywordSettings());
        StringBuilder sb = new StringBuilder(str);
        for (String str2 : keywordConfig.getKeywords()) {
            // Each found keyword adds one marker and the configured suffix; the check runs on the
            // growing text, so earlier additions can also match.
            if (sb.toString().contains(str2)) {
                sb.append(sb.toString().contains(AppUtils.decodeBase64Utf8("rg==")) ? AppUtils.decodeBase64Utf8("lQ==") : AppUtils.decodeBase64Utf8("rg=="));
                sb.append(keywordConfig.getSuffix());
            }
        }
        return sb.toString();
    }
}
