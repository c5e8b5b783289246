/*
 * Creates one TouchWebView per attach and keeps it in content; every other method works on that
 * view and returns quietly when content or its view is gone. attach must run before load,
 * submitQuery or the history calls can do anything. destroy detaches and releases the view,
 * leaving content with a null view. The callback gets one call before each load and a different
 * one when an empty address stops loading.
 */
package web;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.widget.FrameLayout;

import app.util.AppUtils;

// Hosts one WebView in a fragment's frame: the browser tab and the in-app login pages.
public final class PageNavigator {

    /**
     * Only BROWSER leaves third-party cookie acceptance alone; PAGE and VIEWER turn it on in load.
     */
    public enum Mode {
        BROWSER,
        PAGE,
        VIEWER
    }

    // Holds the page view of this navigator
    public static final class Content {
        public TouchWebView webView;
    }

    public Mode mode = Mode.BROWSER;
    public Object owner;
    public android.support.v4.media.a_2 callback;
    public Content content;

    public final void attach(Object owner, FrameLayout frame, android.support.v4.media.a_2 callback) {
        this.owner = owner;
        this.callback = callback;
        // Built from the application context, so the view does not hold on to the hosting
        // activity.
        TouchWebView webView = new TouchWebView((Application) frame.getContext().getApplicationContext());
        new WebSettingsConfig().d(webView);
        webView.setWebViewClient(new WebClient(callback));
        webView.setWebChromeClient(new ChromeClient(callback));
        CookieManager.getInstance().setAcceptCookie(true);
        // Index 0 places the page behind any views already in the frame, filling it in both
        // directions.
        frame.addView(webView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Content content = new Content();
        content.webView = webView;
        this.content = content;
    }

    // Opens the typed text: an address as it is, anything else through the search page
    public final void submitQuery(String query) {
        // Null and blank input both end here without loading.
        String text = query == null ? "" : query.trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String url;
        if (URLUtil.isNetworkUrl(text)) {
            url = text;
        } else if (Patterns.WEB_URL.matcher(text).matches()) {
            url = URLUtil.guessUrl(text);
        } else {
            url = AppUtils.decodeBase64Utf8("") + Uri.encode(text);
        }
        load(url);
    }

    // Loads a page; an empty address goes back to the home content
    public final void load(String url) {
        if (content == null || content.webView == null) {
            return;
        }
        TouchWebView webView = content.webView;
        // Instead of loading, an empty address stops the current page and hands over to the
        // callback.
        if (TextUtils.isEmpty(url)) {
            webView.stopLoading();
            if (callback != null) {
                callback.k();
            }
            return;
        }
        // Acceptance is only ever switched on here, so after a non-browser load it stays on for
        // this view.
        if (mode != Mode.BROWSER) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (callback != null) {
            callback.l();
        }
        webView.loadUrl(url);
    }

    public final boolean canGoBack() {
        // Back navigation counts only while the frame holding the view is visible.
        return content != null && content.webView != null && ((View) content.webView.getParent()).getVisibility() == View.VISIBLE
                && content.webView.canGoBack();
    }

    public final void goBack() {
        if (canGoBack()) {
            content.webView.goBack();
        }
    }

    // Address of the history entry at the given distance from the current one, or null
    public final String getHistoryUrl(int offset) {
        if (content == null || content.webView == null) {
            return null;
        }
        WebBackForwardList list = content.webView.copyBackForwardList();
        // An offset of -1 is the previous page and +1 the next; e.g. current index 2 in a list of
        // size 3 gives null for +1.
        int index = list.getCurrentIndex() + offset;
        if (index < 0 || index >= list.getSize()) {
            return null;
        }
        return list.getItemAtIndex(index).getUrl();
    }

    public final void destroy() {
        if (content == null || content.webView == null) {
            return;
        }
        TouchWebView webView = content.webView;
        // The view is stopped and detached before destroy, then cleared, so later calls find no
        // view and return early.
        webView.stopLoading();
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        content.webView = null;
    }
}
