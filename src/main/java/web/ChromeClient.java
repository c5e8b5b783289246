package web;

import android.webkit.WebView;

import kh.p0_2;

public final class ChromeClient extends p0_2 {
    public android.support.v4.media.a_2 callback;
    public ChromeClient(android.support.v4.media.a_2 callback) {
        this.callback = callback;
    }
    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        android.support.v4.media.a_2 callback = this.callback;
        String url = webView.getUrl();
        callback.o(url, webView.canGoBack(), webView.canGoForward());
    }
    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        this.callback.p(title);
    }
}
