// Stand-in for the OMID SDK's web view bridge (inside the ad SDKs; invented name): runs a call of the measurement script in the ad's web view, on the main thread.
package bridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebBridge {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void callMethod(WebView webView, String method) {
        run(webView, method, "");
    }

    public static void callMethodWithParams(WebView webView, String method, JSONObject params) {
        run(webView, method, params == null ? "" : params.toString());
    }

    public static void sendEvent(WebView webView, String event, JSONObject data) {
        run(webView, event, data == null ? "" : data.toString());
    }

    private static void run(final WebView webView, String method, String args) {
        if (webView == null || TextUtils.isEmpty(method)) {
            return;
        }
        final String script = method + "(" + args + ")";
        MAIN.post(() -> webView.evaluateJavascript(script, null));
    }
}
