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
import android.webkit.WebChromeClient;
import java.util.HashMap;

public class SSWebView extends FrameLayout {
    public SSWebView(Context context) {
        super(context);
    }

    public WebView getWebView() {
        return null;
    }

    public void loadUrlWithHeaders(String string, HashMap<String,String> hashMap) {
    }

    public String getUrl() {
        return null;
    }

    public void setWebViewClient(Object obj) {
    }

    public void loadPage(String string) {
    }

    public void setDisplayZoomControls(boolean flag) {
    }

    public Object setWebChromeClient(WebChromeClient webChromeClient) {
        return null;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
    }

    public void loadUrl(String string) {
    }

    public void setDefaultTextEncodingName(String string) {
    }

    public void loadDataWithBaseURL(Object obj, String string, String string2, String string3, Object obj2) {
    }

    public void applyDefaultSettings() {
    }

    public void resumeWeb() {
    }

    public void resetLoadState() {
    }

    public void loadPageUrl(String string) {
    }

    public void clearContent() {
    }

    public void setJavaScriptEnabled(boolean flag) {
    }

    public void setAppCacheEnabled(boolean flag) {
    }

    public void setSupportZoom(boolean flag) {
    }

    public void setUseWideViewPort(boolean flag) {
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
    }

    public void setDomStorageEnabled(boolean flag) {
    }

    public void setBuiltInZoomControls(boolean flag) {
    }

    public void setLayoutAlgorithm(WebSettings.LayoutAlgorithm layoutAlgorithm) {
    }

    public void setLoadWithOverviewMode(boolean flag) {
    }

    public void setUserAgentString(String string) {
    }

    public void setDefaultFontSize(int i) {
    }

    public void removeJsInterface(String string) {
    }

    public void addJsInterface(WebClientWrapper webClientWrapper, String string) {
    }

    public void destroyWebView() {
    }

    public static class BaseWebViewClient {
        public void onPageFinished(WebView webView, String string) {
        }

        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        }
    }

    public static class DefaultWebViewClient extends android.webkit.WebViewClient {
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
