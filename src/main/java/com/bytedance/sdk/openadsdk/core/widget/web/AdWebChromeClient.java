/*
 * Chrome client for ad web views that watches console messages for a deep link with one particular
 * scheme and hands it to WebViewUtils with the ad session, while passing page load progress on to
 * a WebViewTracker.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.event.WebViewTracker;
import com.bytedance.sdk.openadsdk.util.WebViewUtils;

import app.util.AppUtils;

public class AdWebChromeClient extends WebChromeClient {
    
    private final AdSession adContext;
    private WebViewTracker progressListener;
    private static final String TAG = WebChromeClient.class.getSimpleName();
    
    public AdWebChromeClient(AdSession context, WebViewTracker listener) {
        
        this.adContext = context;
        this.progressListener = listener;
        
    }
    
    
    /**
     * The scheme is lowercased before the comparison, so case does not matter. Any failure,
     * including a URI with no scheme, is caught and gives false.
     */
    private boolean handleDeepLink(String deepLink) {
        try {
            Uri uri = Uri.parse(deepLink);
            String scheme = uri.getScheme().toLowerCase();
            if ( AppUtils.decodeBase64Utf8("").equals(scheme)) {
                WebViewUtils.handleUri(uri, adContext);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
    
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        
        // This older callback has no return value, so super always runs, even when the message was
        // handled as a deep link.
        if (!TextUtils.isEmpty(message)) {
            handleDeepLink(message);
        }
        
        super.onConsoleMessage(message, lineNumber, sourceID);
        
        
    }
    
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage == null || TextUtils.isEmpty(consoleMessage.message())) {
            return super.onConsoleMessage(consoleMessage);
        }
        
        // Returning true consumes a handled message, so the default console handling is skipped.
        if (handleDeepLink(consoleMessage.message())) {
            return true;
        }
        
        return super.onConsoleMessage(consoleMessage);
    }
    
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // super runs first, then the tracker, if there is one, gets the same progress value.
        super.onProgressChanged(view, newProgress);
        if (progressListener != null) {
            progressListener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }

}
