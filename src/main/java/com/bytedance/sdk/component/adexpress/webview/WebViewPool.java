/*
 * Process-wide singleton that keeps idle SSWebViews for reuse, capped at a size read from
 * ExpressConfig when first created and 10 otherwise. acquire takes the oldest idle view, and
 * recycle resets a used view's content, settings, JavaScript interfaces and client listener before
 * release puts it back or destroys it when the pool is full. bindWebClient and addJsInterface keep
 * one wrapper object per WebView, keyed by its hash code, so binding again only swaps the listener
 * or handler inside the existing wrapper. destroyView and clear destroy views outright instead of
 * pooling them.
 */
package com.bytedance.sdk.component.adexpress.webview;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.core.config.AdExpressContext;
import com.bytedance.sdk.component.adexpress.core.config.ExpressConfig;
import com.bytedance.sdk.component.bridge.JsBridgeHandler;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.widget.SSWebView;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pool of reusable WebViews.
 */
public class WebViewPool {

    private final AtomicBoolean isPreloading = new AtomicBoolean(false);
    /**
     * Idle WebViews ready to be reused.
     */
    private List<SSWebView> idleViews = new ArrayList<>();
    /**
     * Client wrappers, keyed by the WebView's hash code.
     */
    private Map<Integer, WebClientWrapper> clientWrappers = new HashMap<>();
    /**
     * JS interfaces, keyed by the WebView's hash code.
     */
    private Map<Integer, JsBridgeInterface> jsInterfaces = new HashMap<>();
    private static final byte[] lock = new byte[0];
    private volatile static WebViewPool instance;
    /**
     * Static, so the value read in the constructor applies to the one instance; release destroys
     * incoming views once the idle list reaches it.
     */
    private static int maxPoolSize = 10;

    private WebViewPool() {
        ExpressConfig cfg = AdExpressContext.getInstance().getConfig();
        if (cfg != null) {
            maxPoolSize = cfg.getWebViewPoolSize();
        }
    }

    /**
     * Double-checked creation; instance is volatile so a thread skipping the lock sees a fully
     * built pool.
     */
    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * Restores the default settings of a WebView.
     */
    private void resetWebView(SSWebView webView) {
        // Clears content and drops chrome, client and download callbacks so a reused view cannot
        // call back into its previous owner, then reapplies one fixed set of settings.
        webView.removeAllViews();
        webView.clearContent();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setDownloadListener(null);

        webView.setJavaScriptEnabled(true);
        webView.setAppCacheEnabled(false);
        webView.setSupportZoom(false);
        webView.setUseWideViewPort(true);
        webView.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setDomStorageEnabled(true);
        webView.setBuiltInZoomControls(false);
        webView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setLoadWithOverviewMode(false);

        webView.setUserAgentString(AppUtils.decodeBase64Utf8(""));
        webView.setDefaultTextEncodingName(AppUtils.decodeBase64Utf8(""));
        webView.setDefaultFontSize(16);
    }

    @SuppressLint("JavascriptInterface")
    public void addJsInterface(WebView webView, JsBridgeHandler handler, String interfaceName) {
        if (webView == null || handler == null || TextUtils.isEmpty(interfaceName)) {
            return;
        }

        // The wrapper for a view is reused and only its handler replaced, so the same object stays
        // registered under the interface name.
        JsBridgeInterface jsBridgeInterface = jsInterfaces.get(webView.hashCode());
        if (jsBridgeInterface != null) {
            jsBridgeInterface.setHandler(handler);
        } else {
            jsBridgeInterface = new JsBridgeInterface(handler);
            jsInterfaces.put(webView.hashCode(), jsBridgeInterface);
        }
        webView.addJavascriptInterface(jsBridgeInterface, interfaceName);
    }

    public void removeJsInterface(WebView webView, String interfaceName) {
        if (webView == null || TextUtils.isEmpty(interfaceName)) {
            return;
        }

        JsBridgeInterface jsBridgeInterface = jsInterfaces.get(webView.hashCode());
        if (jsBridgeInterface != null) {
            // The handler is cleared but the wrapper stays in the map for the next addJsInterface
            // on the same view.
            jsBridgeInterface.setHandler(null);
        }
        webView.removeJavascriptInterface(interfaceName);
    }

    /**
     * Resets a WebView and puts it back into the pool.
     */
    @UiThread
    public void recycle(SSWebView webView) {
        // Order matters: the view is reset and its interfaces and client listener are detached
        // before release makes it available to the next acquire.
        if (webView == null) {
            return;
        }
        resetWebView(webView);
        webView.removeJsInterface(AppUtils.decodeBase64Utf8(""));
        unbindWebClient(webView);
        release(webView);
    }

    /**
     * Binds a client listener to the WebView.
     */
    @SuppressLint("JavascriptInterface")
    public void bindWebClient(SSWebView webView, WebClientListener webClientListener) {
        if (webView == null || webClientListener == null) {
            return;
        }

        // Same pattern as addJsInterface: an existing wrapper for this hash code gets the new
        // listener instead of a new wrapper being built.
        WebClientWrapper webClientWrapper = clientWrappers.get(webView.hashCode());
        if (webClientWrapper != null) {
            webClientWrapper.setListener(webClientListener);
        } else {
            webClientWrapper = new WebClientWrapper(webClientListener);
            clientWrappers.put(webView.hashCode(), webClientWrapper);
        }
        webView.addJsInterface(webClientWrapper, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Takes an idle WebView from the pool.
     *
     * @return the WebView, or null when the pool is empty
     */
    public SSWebView acquire() {
        // Returns null when nothing is idle; BaseExpressWebView then builds a new view itself.
        if (getIdleCount() <= 0) {
            return null;
        }
        // Removing index 0 hands out the oldest idle view first.
        SSWebView webView = idleViews.remove(0);
        if (webView == null) {
            return null;
        }
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + getIdleCount());
        return webView;
    }

    /**
     * Adds a WebView to the pool, or destroys it when the pool is full.
     */
    public void release(SSWebView view) {
        if (view == null) {
            return;
        }
        // For example with a cap of 10 and 10 idle views the incoming view is destroyed; with
        // fewer it is appended unless already present, so one view is never listed twice.
        if (idleViews.size() >= maxPoolSize) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            view.destroyWebView();
        } else if (!idleViews.contains(view)) {
            idleViews.add(view);
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + getIdleCount());
        }
    }

    /**
     * Destroys every idle view and empties the list; views already handed out are untouched.
     */
    public void clear() {
        for (SSWebView view : idleViews) {
            if (view != null) {
                view.destroyWebView();
            }
        }
        idleViews.clear();
    }

    /**
     * Returns false only for null; it destroys the view without touching the idle list or wrapper
     * maps.
     */
    public boolean destroyView(SSWebView webView) {
        if (webView == null) {
            return false;
        }
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        webView.destroyWebView();
        return true;
    }

    public int getIdleCount() {
        return idleViews.size();
    }

    /**
     * Detaches the client listener from the WebView.
     */
    public void unbindWebClient(SSWebView webView) {
        if (webView == null) {
            return;
        }
        // Clears the listener but keeps the wrapper mapped so a later bindWebClient on the same
        // view reuses it.
        WebClientWrapper webClientWrapper = clientWrappers.get(webView.hashCode());
        if (webClientWrapper != null) {
            webClientWrapper.setListener(null);
        }
        webView.removeJsInterface(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Returns the number of idle views, the same value as getIdleCount, not the cap.
     */
    public int getPoolSize() {
        return idleViews.size();
    }
}
