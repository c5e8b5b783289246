/*
 * Builder that applies a set of WebSettings and a layer type to a WebView; create returns a fresh
 * instance, the setters chain, and apply writes the settings once per call.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.sdk.component.utils.Logger2;

import app.util.AppUtils;

import java.lang.ref.WeakReference;

public class WebSettingsConfigurer {

    private boolean javascriptEnabled = true;
    private boolean zoomEnabled = true;
    private boolean wideViewPort = true;
    private boolean domStorageEnabled = true;
    private boolean allowFileAccess = false;
    private boolean blockNetworkImages = true;
    private boolean hardwareAccelerated = true;

    /**
     * A weak reference, so a configurer does not keep the context alive; apply does nothing once
     * it is cleared.
     */
    private WeakReference<Context> contextRef;

    private WebSettingsConfigurer(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static WebSettingsConfigurer create(Context context) {
        return new WebSettingsConfigurer(context);
    }

    private void configureMediaPlayback(WebSettings webSettings) {
        try {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        } catch (Throwable throwable) {
            Logger2.error(throwable.toString());
        }
    }

    /**
     * Removes three named JavaScript interfaces from the view before settings are applied; a
     * failure is logged.
     */
    private void removeJsInterfaces(WebView webView) {
        try {
            webView.removeJavascriptInterface( AppUtils.decodeBase64Utf8(""));
            webView.removeJavascriptInterface( AppUtils.decodeBase64Utf8(""));
            webView.removeJavascriptInterface( AppUtils.decodeBase64Utf8(""));
        } catch (Throwable th) {
            Logger2.error(th.toString());
        }
    }

    public WebSettingsConfigurer setHardwareAccelerated(boolean accelerated) {
        this.hardwareAccelerated = accelerated;
        return this;
    }

    /**
     * Returns without change when the view is null or the context is gone. Several settings sit in
     * their own try blocks, so a failure there does not stop the rest.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void apply(WebView webView) {

        if (webView == null || contextRef.get() == null) {
            return;
        }

        removeJsInterfaces(webView);
        WebSettings webSettings = webView.getSettings();
        configureMediaPlayback(webSettings);

        if (webSettings == null) {
            return;
        }

        try {
            webSettings.setJavaScriptEnabled(true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // With zoom on, built-in controls are turned on too; with zoom off only zoom support is
        // switched off.
        try {
            if (zoomEnabled) {
                webSettings.setSupportZoom(true);
                webSettings.setBuiltInZoomControls(true);
            } else {
                webSettings.setSupportZoom(false);
            }
        } catch (Throwable e3) {
            e3.printStackTrace();
        }

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(wideViewPort);
        webSettings.setDomStorageEnabled(domStorageEnabled);
        webSettings.setAllowFileAccess(allowFileAccess);
        // The flag is inverted here, so the default true passes false and network images load.
        webSettings.setBlockNetworkImage(!blockNetworkImages);
        webSettings.setSavePassword(false);

        // Hardware acceleration selects LAYER_TYPE_HARDWARE, otherwise LAYER_TYPE_NONE.
        try {
            if (!hardwareAccelerated) {
                webView.setLayerType(View.LAYER_TYPE_NONE, null);
            } else if (hardwareAccelerated) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } catch (Throwable e4) {
            e4.printStackTrace();
        }
    }

    public WebSettingsConfigurer setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
        return this;
    }

}
