/*
 * Prepares a WebView for bridge pages. It removes three named JavaScript interfaces, enables
 * script and DOM storage, and turns off zoom, file access and password saving. It also picks a
 * layer type by API level and blocks mixed content. Some setters are wrapped individually, so
 * their failure is logged and the remaining settings are still applied.
 */
package com.bytedance.sdk.openadsdk.k;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.util.AppUtils;

public class WebViewConfigurator {
    /**
     * Lets media start playing without a user tap.
     */
    private static void disableMediaGesture(WebSettings ws) {
        try {
            ws.setMediaPlaybackRequiresUserGesture(false);
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }
    }

    public static void setup(WebView webView) {
        removeJsInterfaces(webView);
        WebSettings ws = webView.getSettings();
        // Runs before the null check. A null ws throws inside disableMediaGesture's own try, is
        // logged there, and setup then returns on the next line.
        disableMediaGesture(ws);
        if (ws == null) return;

        try {
            ws.setJavaScriptEnabled(true);
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }
        try {
            ws.setSupportZoom(false);
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setDomStorageEnabled(true);
        ws.setAllowFileAccess(false);
        ws.setBlockNetworkImage(false);
        ws.setDisplayZoomControls(false);

        int sdkInt = Build.VERSION.SDK_INT;
        // Pages loaded from file URLs may not read other files or reach other origins.
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setSavePassword(false);

        // Hardware layer from API 28 on, no layer before.
        boolean hardwareLayer = true;
        if (sdkInt < 28) {
            hardwareLayer = false;
        }

        try {
            if (!hardwareLayer) {
                // 0 is View.LAYER_TYPE_NONE and 2 is View.LAYER_TYPE_HARDWARE. For example, API 27
                // gets no layer, while API 28 and later get hardware.
                webView.setLayerType(0, null);
            } else {
                webView.setLayerType(2, null);
            }
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }

        // HTTPS pages will not load any HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    private static void removeJsInterfaces(WebView webView) {
        try {
            // Each removal is by name, and one failure skips the rest of the removals before it is
            // logged.
            webView.removeJavascriptInterface(AppUtils.decodeBase64Utf8(""));
            webView.removeJavascriptInterface(AppUtils.decodeBase64Utf8(""));
            webView.removeJavascriptInterface(AppUtils.decodeBase64Utf8(""));
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }
    }
}
