/*
 * Builds JavaScript call strings and sends them to a WebView. The public wrappers each pass a
 * decoded function name and their arguments to callFunction. callFunction wraps the name in
 * decoded text, adds the arguments through appendArguments and hands the result to loadScript.
 * When called off the WebView's handler thread, loadScript posts the load to that thread.
 * injectStrings instead fills a decoded template with two script bodies and loads it through
 * loadUrlIfValid. All callers share one instance, created when the class loads and returned by
 * getInstance.
 */
package com.iab.omid.library.ironsrc.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import app.util.AppUtils;

import com.iab.omid.library.ironsrc.adsession.ErrorType;
import com.iab.omid.library.ironsrc.utils.Logger2;

import org.json.JSONObject;

public class JsExecutor {

    private static JsExecutor instance = new JsExecutor();

    private JsExecutor() {
    }

    public static final JsExecutor getInstance() {
        return instance;
    }

    public void callNoArgs(WebView webView) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""));
    }

    public void callWithFloat(WebView webView, float f) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""), f);
    }

    /**
     * The error type is sent as its toString text, ahead of the message.
     */
    public void callWithError(WebView webView, ErrorType errorType, String error) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""), errorType.toString(), error);
    }

    public void callWithString(WebView webView, String s) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""), s);
    }


    /**
     * Nothing is loaded when the first script is null, or when the second is null or empty; an
     * empty first script is still accepted. String.replace swaps every occurrence of each decoded
     * placeholder in the template.
     */
    public void injectStrings(WebView webView, String omid_js, String omid_js_service_content) {
        if (omid_js != null && !TextUtils.isEmpty(omid_js_service_content)) {
            String script = AppUtils.decodeBase64Utf8("").replace(AppUtils.decodeBase64Utf8(""), omid_js).replace(AppUtils.decodeBase64Utf8(""), omid_js_service_content);
            loadUrlIfValid(webView, script);
        }
    }

    /**
     * Without data only the session id is passed, so the script function gets one argument instead
     * of two.
     */
    public void callWithJson(WebView webView, String sessionId, JSONObject data) {
        if (data != null) {
            callFunction(webView, AppUtils.decodeBase64Utf8(""), sessionId, data);
        } else {
            callFunction(webView, AppUtils.decodeBase64Utf8(""), sessionId);
        }
    }

    public void callWithJsonArgs(WebView webView, String sessionId, JSONObject deviceInfo,
                                 JSONObject data, JSONObject context) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""), sessionId, deviceInfo, data, context);
    }


    /**
     * With a null WebView nothing is loaded and only a debug message naming the function is
     * logged. The 128-character capacity is a starting size; the builder grows for longer calls.
     */
    public void callFunction(WebView webView, String functionName, Object... arguments) {
        if (webView != null) {
            StringBuilder s = new StringBuilder(128);
            s.append(AppUtils.decodeBase64Utf8(""));
            s.append(functionName);
            s.append(AppUtils.decodeBase64Utf8(""));
            appendArguments(s, arguments);
            s.append(AppUtils.decodeBase64Utf8(""));

            loadScript(webView, s);

        } else {
            Logger2.logDebug(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(functionName).toString());
        }
    }

    public void loadScript(final WebView webView, StringBuilder s) {
        //WebView.loadUrl has to be called from the UiThread.
        final String script = s.toString();
        // getHandler gives null when the view has no handler yet. In that case loadUrl runs
        // directly on the calling thread.
        Handler handler = webView.getHandler();
        // Posting happens only when the current thread's looper differs from the view's. On the
        // view's own thread the script loads at once, in call order.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        } else {
            webView.loadUrl(script);
        }
    }

    public void callWithJsonObject(WebView webView, JSONObject jSONObject) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""), jSONObject);
    }

    /**
     * Writes each argument followed by a decoded separator. A null becomes two double quotes. A
     * String that starts with a decoded prefix is written raw, and any other String goes between
     * double quotes exactly as it is. Any other object is written with its toString, so a
     * JSONObject appears as JSON text. For example, ("id", 1.5f) gives "id", then the separator,
     * then 1.5.
     */
    public void appendArguments(StringBuilder s, Object[] args) {
        if (args != null && args.length > 0) {
            int i = 0;

            Object obj;

            for (int length = args.length; i < length; i++) {
                obj = args[i];

                if (obj == null) {
                    s.append('"').append('"');
                } else if (obj instanceof String) {
                    String str = obj.toString();
                    if (str.startsWith(AppUtils.decodeBase64Utf8(""))) {
                        s.append(str);
                    } else {
                        s.append('"');
                        s.append(str);
                        s.append('"');
                    }
                } else {
                    s.append(obj);
                }

                s.append(AppUtils.decodeBase64Utf8(""));
            }

            // Drops the last character, which removes the separator after the final argument when
            // that separator is one character long. With no arguments nothing is added and nothing
            // is trimmed.
            s.setLength(s.length() - 1);
        }
    }

    public void fireNoArgs(WebView webView) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""));
    }

    public void fireWithString(WebView webView, String str) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""), str);
    }


    public void fireWithJson(WebView webView, JSONObject jSONObject) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""), jSONObject);
    }

    public void fireSimple(WebView webView) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""));
    }

    public void sendJson(WebView webView, JSONObject jSONObject) {
        callFunction(webView, AppUtils.decodeBase64Utf8(""), jSONObject);
    }

    /**
     * Returns false and loads nothing for a null or empty script or a null view. Otherwise it puts
     * decoded text before the script and calls loadUrl directly on the caller's thread, with none
     * of the handler posting that loadScript does.
     */
    public boolean loadUrlIfValid(WebView webView, String script) {
        if (script == null || TextUtils.isEmpty(script) || webView == null) {
            return false;
        } else {
            webView.loadUrl(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(script).toString());
            return true;
        }
    }
}
