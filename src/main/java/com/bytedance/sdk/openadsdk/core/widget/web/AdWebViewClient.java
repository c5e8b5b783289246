/*
 * Web view client for ad landing pages that sends navigations to deep links, app launches or
 * external intents and reports page, HTTP, resource and SSL errors to a WebViewTracker. When a
 * deep link opens, it sends a one-time click or event report. The setters load the ad,
 * interaction, extra JSON, page tag and parameters; openDeepLink and resetAndTrack then call
 * sendPendingEvent and clear the interaction and extra JSON. shouldOverrideUrlLoading is the entry
 * point that picks among these paths, and onPageStarted reapplies web settings on each page start.
 */
package com.bytedance.sdk.openadsdk.core.widget.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.UrlUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.model.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdUtils;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.WebViewTracker;
import com.bytedance.sdk.openadsdk.util.WebViewUtils;
import com.com.bytedance.overseas.sdk.opener.AbstractAdOpener;
import com.com.bytedance.overseas.sdk.opener.DeepLinkOpener;

import app.util.AppUtils;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AdWebViewClient extends SSWebView.SSWebViewClient {
    
    /**
     * Ad now shown; while it is null, deep link checks and pending reports do nothing.
     */
    private AdModel adInfo;
    public final Context context;
    public final AdSession adSession;
    
    /**
     * Pending data: sendPendingEvent prefers this interaction over extraJson, and both are cleared
     * after a deep link is handled.
     */
    private AdExtraInfo adInteraction;
    private JSONObject extraJson;
    
    /**
     * Set after the first successful report and never cleared here, so each instance reports at
     * most once.
     */
    private boolean reported;
    private String pageTag;
    private Map<String, Object> extraParams;
    public      boolean enableFirstLoad = true;
    public      boolean enableWebSettings = true;
    public final String webUrl;
    public WebViewTracker listener;
    private final boolean isVideoLandingPage;
    
    public AdWebViewClient(Context ctx, AdSession context, String url, WebViewTracker listener, boolean isVideoLandingPage) {
        
        this.context = ctx;
        this.adSession = context;
        this.webUrl = url;
        this.listener = listener;
        this.isVideoLandingPage = isVideoLandingPage;
        
    }
    
    /**
     * Sends the pending report only when three things hold: the scheme is the ad's own target
     * scheme or one fixed scheme, something is pending, and a deep link or app actually opened.
     * The pending data is cleared whatever the outcome.
     */
    private void resetAndTrack(String scheme, String url) {
        if (isSameAdUrl(scheme) || AppUtils.decodeBase64Utf8("").equals(scheme)) {
            if (adInteraction != null || extraJson != null) {
                if (shouldInterceptDeepLink(url)) {
                    sendPendingEvent();
                }
            }
        }
        
        adInteraction = null;
        extraJson = null;
    }
    
    
    /**
     * Lowercased extensions, dot included, that getFileExtension recognises; filled once in the
     * static block.
     */
    private static final HashSet<String> DOWNLOAD_EXTENSIONS = new HashSet<>();
    
    static {
        DOWNLOAD_EXTENSIONS.add( AppUtils.decodeBase64Utf8(""));
        DOWNLOAD_EXTENSIONS.add( AppUtils.decodeBase64Utf8(""));
        DOWNLOAD_EXTENSIONS.add( AppUtils.decodeBase64Utf8(""));
        DOWNLOAD_EXTENSIONS.add( AppUtils.decodeBase64Utf8(""));
        DOWNLOAD_EXTENSIONS.add( AppUtils.decodeBase64Utf8(""));
        DOWNLOAD_EXTENSIONS.add( AppUtils.decodeBase64Utf8(""));
    }
    
    public static String getFileExtension(String url) {
        if (url == null) {
            return null;
        }
        int lastDotIndex = url.lastIndexOf('.');
        if (lastDotIndex < 0 || lastDotIndex == url.length() - 1) {
            return null;
        }
        String extension = url.substring(lastDotIndex);
        if (extension == null) {
            return null;
        }
        if (DOWNLOAD_EXTENSIONS.contains(extension.toLowerCase(Locale.getDefault()))) {
            return  AppUtils.decodeBase64Utf8("") + extension;
        }
        return null;
    }
    
    /**
     * Only deep link ads have a target scheme to compare; TextUtils.equals treats two nulls as
     * equal.
     */
    private boolean isSameAdUrl(String scheme) {
        if (adInfo == null || !AdUtils.isDeepLinkAd(adInfo)) {
            return false;
        }
        
        return TextUtils.equals(adInfo.getTargetScheme(), scheme);
    }
    
    /**
     * Reports nothing without an ad, a page tag, reporting enabled for the ad, or pending data,
     * and nothing after the first report. A click report wins over the JSON event when both are
     * set.
     */
    public void sendPendingEvent() {
        if (adInfo == null || TextUtils.isEmpty(pageTag)) {
            return;
        }
        
        if (!AdUtils.isReportEnabled(adInfo)) {
            return;
        }
        
        if (reported) {
            return;
        }
        
        if (adInteraction != null) {
            AdEventReporter.reportClick(context,  AppUtils.decodeBase64Utf8(""), adInfo, adInteraction, pageTag, true, extraParams, 1);
        } else if (extraJson != null) {
            AdEventReporter.reportEvent(context, adInfo, pageTag,  AppUtils.decodeBase64Utf8(""), extraJson);
        } else {
            return;
        }
        
        reported = true;
        
    }
    
    
    public void setInteraction(AdExtraInfo interaction) {
        this.adInteraction = interaction;
    }
    
    public void setAdInfo(AdModel adInfo) {
        this.adInfo = adInfo;
    }
    
    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }
    
    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }
    
    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }
    
    /**
     * Tries three openers in order and stops at the first success: the raw URI, then the ad's app,
     * then the target app through the click URL. The package name and click URL stay empty when
     * the ad has no app info.
     */
    public boolean shouldInterceptDeepLink(String rawSchema) {
        
        if (context == null) {
            return false;
        }
        
        String pkgName = "";
        String clickUrl = "";
        
        if (adInfo != null && adInfo.getAppInfo() != null) {
            pkgName = adInfo.getAppInfo().getPackageName();
            clickUrl = adInfo.getAppInfo().getClickUrl();
        }
        
        
        return DeepLinkOpener.openUri(rawSchema, context) || DeepLinkOpener.openApp(adInfo, pkgName, context) || AbstractAdOpener.openTargetApp(context, clickUrl, pkgName);
    }
    
    
    /**
     * Handles only URIs whose host equals one fixed value; any other URL, or any exception,
     * returns false so the caller keeps routing.
     */
    public boolean openDeepLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        
        try {
            Uri uri = Uri.parse(url);

            if ( AppUtils.decodeBase64Utf8("").equals(uri.getHost())) {

                // A deep link ad with nothing pending is consumed without launching anything.
                if (AdUtils.isDeepLinkAd(adInfo) && extraJson == null && adInteraction == null) {
                    return true;
                }
                
                Intent i = new Intent( AppUtils.decodeBase64Utf8(""));
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                }
                i.setData(uri);

                // Pinning the package limits resolution to that app; if it cannot take the intent,
                // startActivity throws and the catch returns false.
                i.setPackage( AppUtils.decodeBase64Utf8(""));
                
                context.startActivity(i);

                
                // The report is sent only after the launch succeeds, then the pending data is
                // cleared so it cannot be sent again.
                sendPendingEvent();
                
                extraJson = null;
                adInteraction = null;
                
                return true;
            }
        } catch (Throwable ignored) {
        
        }
        
        return false;
    }
    
    
    @Override
    public void onLoadResource(WebView webView, String s) {

        super.onLoadResource(webView, s);
    }
    
    @Override
    public void onPageFinished(WebView webView, String s) {
        
        
        if (Logger2.isDebug()) {
            Logger2.verbose( AppUtils.decodeBase64Utf8(""),  AppUtils.decodeBase64Utf8("") + s);
        }

        // The tracker is also told whether this is a video landing page.
        if (listener != null) {
            listener.onPageFinished(webView, s, isVideoLandingPage);
        }
        
        super.onPageFinished(webView, s);
    }
    
    
    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        
        super.onPageStarted(webView, s, bitmap);
        
        if (listener != null) {
            listener.onPageStarted(webView, s, bitmap);
        }
        
        // Settings are rebuilt on each page start: the current built-in zoom controls state
        // becomes the zoom flag, and hardware acceleration is forced on.
        if (enableWebSettings) {
            WebSettingsConfigurer.create(context).setHardwareAccelerated(true).setZoomEnabled(webView.getSettings().getBuiltInZoomControls()).apply(webView);
        }
        
    }
    
    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
        // From API 23 the request-based overload reports errors, so this one returns and nothing
        // is reported twice.
        if (Build.VERSION.SDK_INT >= 23) {
            return;
        }
        
        if (listener != null) {
            // A failure counts as primary when the failing URL equals the page's current URL.
            boolean primary = false;
            if (webView != null && s1 != null && s1.equals(webView.getUrl())) {
                primary = true;
            }
            listener.onReceivedError(webView, i, s, s1, getFileExtension(s1), primary);
        }
    }
    
    @TargetApi(23)
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError resourceError) {
        super.onReceivedError(webView, webResourceRequest, resourceError);
        // Below API 23 the legacy overload does the reporting.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        
        if (listener != null && resourceError != null) {
            Uri uri = webResourceRequest.getUrl();
            String url = uri != null ? uri.toString() : "";
            Map<String, String> headers = webResourceRequest.getRequestHeaders();
            // The extension argument is read from a fixed request header, or is empty when that
            // header is absent; primary means the main frame.
            String extension = headers.containsKey( AppUtils.decodeBase64Utf8("")) ? headers.get( AppUtils.decodeBase64Utf8("")) : "";
            boolean primary = webResourceRequest.isForMainFrame();
            listener.onReceivedError(webView, resourceError.getErrorCode(), String.valueOf(resourceError.getDescription()), url, extension, primary);
        }
    }
    
    @TargetApi(21)
    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (listener != null && webResourceResponse != null) {
            Uri uri = webResourceRequest.getUrl();
            String url = uri != null ? uri.toString() : "";
            Map<String, String> headers = webResourceRequest.getRequestHeaders();
            String extension = headers.containsKey( AppUtils.decodeBase64Utf8("")) ? headers.get( AppUtils.decodeBase64Utf8("")) : "";
            boolean primary = webResourceRequest.isForMainFrame();
            // HTTP errors reuse the tracker's error callback, with the status code as the code and
            // the reason phrase as the description.
            listener.onReceivedError(webView, webResourceResponse.getStatusCode(), String.valueOf(webResourceResponse.getReasonPhrase()), url, extension, primary);
        }
    }
    
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        
        // When a handler is given, the load is cancelled, then the error is reported as primary;
        // with no SslError the code stays 0 and the description keeps its default.
        if (sslErrorHandler != null) {
            try {
                sslErrorHandler.cancel();
            } catch (Throwable ignored) {
            }
        }
        
        
        if (listener != null) {
            int code = 0;
            String desc =  AppUtils.decodeBase64Utf8("");
            String url = null;
            if (sslError != null) {
                try {
                    code = sslError.getPrimaryError();
                    desc =  AppUtils.decodeBase64Utf8("") + sslError;
                    url = sslError.getUrl();
                } catch (Throwable ignored) {
                }
            }
            listener.onReceivedError(webView, code, desc, url, getFileExtension(url), true);
        }
        
    }
    
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        
        // The tracker only inspects the request; the response still comes from super, so loading
        // is unchanged.
        if (listener != null) {
            listener.checkRequest(webView, webResourceRequest);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
    
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        return super.shouldInterceptRequest(webView, s);
    }
    
    /**
     * Order matters: a fixed scheme goes to WebViewUtils, then openDeepLink is tried, then
     * intent-scheme URLs go to super, and deep link ads are consumed after resetAndTrack. A parse
     * failure, such as a URL without a scheme, returns true if the session asks to intercept and
     * otherwise falls back to super.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        
        Logger2.debug( AppUtils.decodeBase64Utf8(""),  AppUtils.decodeBase64Utf8("") + url);
        
        Uri uri;
        try {
            uri = Uri.parse(url);
            String scheme = uri.getScheme().toLowerCase();
            if ( AppUtils.decodeBase64Utf8("").equals(scheme)) {
                WebViewUtils.handleUri(uri, adSession);
                return true;
            }
            
            if (openDeepLink(url)) {
                return true;
            }
            
            if (UrlUtils.isIntentScheme(url)) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
            
            if (AdUtils.isDeepLinkAd(adInfo)) {
                resetAndTrack(scheme, url);
                return true;
            }
        } catch (Throwable e) {
            Logger2.debug( AppUtils.decodeBase64Utf8(""),  AppUtils.decodeBase64Utf8(""), e);
            if (adSession != null && adSession.shouldInterceptUrl()) {
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }
            
        // Other URLs go to an external activity with the new-task flag; launch failures are
        // ignored and true is still returned, so the web view never loads them itself.
        try {
            Intent i = new Intent( AppUtils.decodeBase64Utf8(""));
            i.setData(uri);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            context.startActivity(i);

        } catch (Throwable e) {

        }

        return true;
    }
}
