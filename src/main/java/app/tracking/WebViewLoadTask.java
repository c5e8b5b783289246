/*
 * Runnable that loads a fixed URL into a WebView when run, so the load can be posted to the thread
 * that owns the WebView.
 */
package app.tracking;

import android.webkit.WebView;

public final class WebViewLoadTask implements Runnable {
    public final WebView view;
    public final String url;

    public WebViewLoadTask(WebView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        this.view.loadUrl(this.url);
    }
}
