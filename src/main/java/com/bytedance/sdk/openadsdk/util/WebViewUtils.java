/*
 * Helpers for web views: one derives a user agent by extending the web view's own user agent with
 * fixed text and a caller-chosen index, the other passes a URI to a handler only when the handler
 * accepts it. Both return quietly on null input.
 */
package com.bytedance.sdk.openadsdk.util;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.UriHandler;
import app.util.AppUtils;

public class WebViewUtils {
    /**
     * Returns an empty string for a null web view or an empty default user agent; otherwise
     * appends two fixed strings and the index, e.g. index 3 ends the result with "3".
     */
    public static String buildUserAgent(WebView webView, int index) {
        if (webView == null) {
            return "";
        }
        String userAgent = webView.getSettings().getUserAgentString();
        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }
        return new StringBuilder(userAgent).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(index).toString();
    }

    public static void handleUri(Uri uri, UriHandler handler) {
        if (handler == null) {
            return;
        }
        // canHandle gates the call so handlers never see URIs they reject; exceptions thrown while
        // handling are logged at info level and not rethrown.
        if (handler.canHandle(uri)) {
            try {
                handler.handle(uri);
            } catch (Exception e) {
                Logger2.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e);
            }
        }
    }
}
