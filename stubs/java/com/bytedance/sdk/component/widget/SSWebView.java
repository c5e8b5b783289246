// Stand-in for Pangle SDK internal class SSWebView (widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.bytedance.sdk.component.adexpress.webview.WebClientWrapper;
import com.bytedance.sdk.openadsdk.core.widget.web.AdWebChromeClient;
import java.util.HashMap;
import p14m.R1122;
import p14m.R1123;
import p14m.R1231;
import p14m.R1232;
import p14m.R1233;
import p14m.R1234;
import p14m.R1235;
import p14m.R1236;
import p14m.R1237;
import p14m.R1238;
import p14m.R1239;
import p14m.R1240;
import p14m.R1241;
import p14m.R1242;
import p14m.R1244;
import p14m.R1246;
import p14m.R1247;
import p14m.R233;
import p14m.R454;
import p14m.R455;
import p14m.R456;
import p14m.R459;
import p14m.R501;
import p14m.R503;
import p14m.R504;
import p14m.R505;
import p14m.R603;

public class SSWebView extends FrameLayout {
    public SSWebView(Context context) {
        super(context);
    }

    public WebView getWebView() {
        return null;
    }

    public R233 loadUrlWithHeaders(String string, HashMap<String,String> hashMap) {
        return null;
    }

    public Object getUrl() {
        return null;
    }

    public R454 setWebViewClient(Object obj) {
        return null;
    }

    public R455 loadPage(String string) {
        return null;
    }

    public R456 setDisplayZoomControls(boolean flag) {
        return null;
    }

    public Object setWebChromeClient(AdWebChromeClient adWebChromeClient) {
        return null;
    }

    public R459 setDownloadListener(DownloadListener downloadListener) {
        return null;
    }

    public R501 loadUrl(String string) {
        return null;
    }

    public R503 setDefaultTextEncodingName(String string) {
        return null;
    }

    public R504 loadDataWithBaseURL(Object obj, String string, String string2, String string3, Object obj2) {
        return null;
    }

    public R505 applyDefaultSettings() {
        return null;
    }

    public R603 resumeWeb() {
        return null;
    }

    public R1122 resetLoadState() {
        return null;
    }

    public R1123 loadPageUrl(String string) {
        return null;
    }

    public R1231 clearContent() {
        return null;
    }

    public R1232 setJavaScriptEnabled(boolean flag) {
        return null;
    }

    public R1233 setAppCacheEnabled(boolean flag) {
        return null;
    }

    public R1234 setSupportZoom(boolean flag) {
        return null;
    }

    public R1235 setUseWideViewPort(boolean flag) {
        return null;
    }

    public R1236 setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        return null;
    }

    public R1237 setDomStorageEnabled(boolean flag) {
        return null;
    }

    public R1238 setBuiltInZoomControls(boolean flag) {
        return null;
    }

    public R1239 setLayoutAlgorithm(WebSettings.LayoutAlgorithm layoutAlgorithm) {
        return null;
    }

    public R1240 setLoadWithOverviewMode(boolean flag) {
        return null;
    }

    public R1241 setUserAgentString(String string) {
        return null;
    }

    public R1242 setDefaultFontSize(int i) {
        return null;
    }

    public R1244 removeJsInterface(String string) {
        return null;
    }

    public R1246 addJsInterface(WebClientWrapper webClientWrapper, String string) {
        return null;
    }

    public R1247 destroyWebView() {
        return null;
    }

    public static class BaseWebViewClient {
        public void onPageFinished(WebView webView, String string) {
        }

        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        }
    }

    public static class DefaultWebViewClient {
    }

    public static class SSWebViewClient {
        public void onLoadResource(WebView webView, String string) {
        }

        public void onPageFinished(WebView webView, String string) {
        }

        public void onPageStarted(WebView webView, String string, Bitmap bitmap) {
        }

        public void onReceivedError(WebView webView, int i, String string, String string2) {
        }

        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        }

        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        }

        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        }

        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return null;
        }

        public WebResourceResponse shouldInterceptRequest(WebView webView, String string) {
            return null;
        }

        public boolean shouldOverrideUrlLoading(WebView webView, String string) {
            return false;
        }
    }
}
