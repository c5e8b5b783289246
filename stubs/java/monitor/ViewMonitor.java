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
    /** The media events of the session, once made (one per session). */
    public media.MediaEvents adSession;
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

    /** Hands a session event to the measurement script in the web view. */
    public void publishEvent(String event) {
        bridge.WebBridge.callMethod(getWebView(), event);
    }

    /** Lets the web view go when the session ends. */
    public void release() {
        webViewRef.clear();
    }
}
