// Stand-in for the ironSource web-view bridge's main-thread task (R8-lifted Runnable of WebViewBridge.executeScript):
// runs the script in the bridge's WebView, or keeps it as pending while there is none.
package tasks;

import com.ironsource.sdk.webview.WebViewBridge;

public class ThreadTask implements Runnable {
    private final WebViewBridge bridge;
    private final String message;
    private final String script;

    public ThreadTask(WebViewBridge bridge, String message, String script) {
        this.bridge = bridge;
        this.message = message;
        this.script = script;
    }

    @Override
    public void run() {
        if (bridge.webView == null) {
            bridge.pendingScript = script;
            return;
        }
        bridge.webView.evaluateJavascript(script, null);
    }
}
