// Stand-in for the OMID SDK's AdSessionStatePublisher (inside the ad SDKs; invented name): the ad's measurement web
// view (webViewRef), the state last sent to it and when that state was reset (lastChangeNanos).
package monitor;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class ViewMonitor {
    public enum State {
        RESET,
        UPDATED,
        FINISHED
    }

    public WeakReference<WebView> webViewRef;
    public State state = State.RESET;
    public long lastChangeNanos = System.nanoTime();

    public ViewMonitor() {
        this(null);
    }

    public ViewMonitor(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    /** Lets the web view go when the session ends. */
    public void release() {
        webViewRef.clear();
    }
}
