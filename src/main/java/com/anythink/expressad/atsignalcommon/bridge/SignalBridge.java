/*
 * Shared singleton that tracks one session tied to a WindVane web view and answers each bridge
 * call through WindVaneBridge.sendResponse with Base64-encoded JSON. startSession accepts new
 * session data only when the caller supplies the data currently stored, or when both are empty. It
 * then pulls a token out of that data and records the web view. releaseSession clears the stored
 * data and web view when given matching data, and reportSessionData returns the stored data.
 * Success replies carry status, while failure replies go through sendMessage with protocolVersion
 * and a message string.
 */
package com.anythink.expressad.atsignalcommon.bridge;

import text.Strings;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalBridge {
    private String logTag = AppUtils.decodeBase64Utf8("");
    private WindVaneWebView activeWebView;
    /**
     * Parsed out of the session data by startSession and compared in closeIfTokenMatches; it keeps
     * its last value until another startSession parses a new one.
     */
    private String sessionToken;
    /**
     * Empty or null means no session; startSession and releaseSession both compare caller data
     * against it.
     */
    private String sessionData;
    private static int protocolVersion = 1;
    /**
     * An int field with no initializer starts at 0; it is sent in every success reply.
     */
    private static int status;

    private void closeIfTokenMatches(Object obj, WindVaneWebView windVaneWebView, String first, String second, String third) {
        // The three parts are joined and compared with the stored token; a null token never
        // matches, so no event fires.
        if (Strings.concat(first, second, third).equals(this.sessionToken)) {
            notifyWebView(obj, windVaneWebView);
        }
    }

    private SignalBridge() {
    }

    public static SignalBridge getInstance() {
        // InstanceHolder is initialised on first access, so the instance is created lazily and
        // once, under the JVM's class-initialisation locking.
        return InstanceHolder.INSTANCE;
    }

    private void reportError(Object obj, WebView webView, String str, String originalKey) {
        // Nothing is sent without a web view. Otherwise the message goes out as an error reply
        // under originalKey.
        if (webView != null) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(AppUtils.decodeBase64Utf8(""), str);
                sendMessage(obj, originalKey, jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static void notifyWebView(Object obj, WindVaneWebView windVaneWebView) {
        if (windVaneWebView != null) {
            // The event fires only for a non-null web view, but the view itself is not passed on;
            // fireEvent receives only the call object, a decoded event name and an empty payload.
            WindVaneBridge.getInstance().fireEvent(obj, AppUtils.decodeBase64Utf8(""), "");
        }
    }

    private void sendMessage(Object obj, String str, JSONObject result) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(AppUtils.decodeBase64Utf8(""), protocolVersion);
            jSONObject.put(AppUtils.decodeBase64Utf8(""), str);
            jSONObject.put(AppUtils.decodeBase64Utf8(""), result);
            // Flag 2 is Base64.NO_WRAP, so the encoded reply is one line with no newline
            // characters. If building or sending fails, the error is only logged and no reply goes
            // out.
            WindVaneBridge.getInstance().sendResponse(obj, Base64.encodeToString(jSONObject.toString().getBytes(), 2));
        } catch (Exception e) {
            AdLog.logVerbose(this.logTag, e.getMessage());
        }
    }

    private void sendSuccess(Object obj, JSONObject jSONObject) {
        try {
            JSONObject response = new JSONObject();
            response.put(AppUtils.decodeBase64Utf8(""), status);
            response.put(AppUtils.decodeBase64Utf8(""), "");
            response.put(AppUtils.decodeBase64Utf8(""), jSONObject);
            WindVaneBridge.getInstance().sendResponse(obj, Base64.encodeToString(response.toString().getBytes(), 2));
        } catch (Exception e) {
            // If the success reply cannot be built, the exception message is sent as an error
            // reply instead.
            sendMessage(obj, e.getMessage(), new JSONObject());
            AdLog.logVerbose(this.logTag, e.getMessage());
        }
    }

    private void sendEmptySuccess(Object obj) {
        sendSuccess(obj, new JSONObject());
    }

    public final void reportSessionData(Object obj) {
        try {
            JSONObject jSONObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null sessionData yields an
            // empty payload rather than a null field.
            jSONObject.put(AppUtils.decodeBase64Utf8(""), this.sessionData);
            sendSuccess(obj, jSONObject);
        } catch (JSONException e) {
            sendMessage(obj, e.getMessage(), new JSONObject());
        }
    }

    public final void releaseSession(Object obj, WindVaneWebView windVaneWebView, String sessionId) {
        // Release succeeds only for non-empty stored data equal to sessionId. Anything else gets
        // an error reply carrying the current data.
        if (!TextUtils.isEmpty(this.sessionData) && this.sessionData.equals(sessionId)) {
            this.sessionData = "";
            this.activeWebView = null;
            notifyWebView(obj, windVaneWebView);
            sendSuccess(obj, new JSONObject());
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(AppUtils.decodeBase64Utf8(""), this.sessionData);
            sendMessage(obj, AppUtils.decodeBase64Utf8(""), jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void startSession(Object obj, WindVaneWebView windVaneWebView, String existingSessionData, String newSessionData) {
        // Rejects unless the stored data equals existingSessionData or both are empty. Traced:
        // stored "" and existing "" is accepted; stored "A" and existing "A" is accepted and
        // replaced; stored "" and existing "B" is rejected; stored "A" and existing "B" is
        // rejected.
        if ((TextUtils.isEmpty(this.sessionData) || !this.sessionData.equals(existingSessionData)) && !(TextUtils.isEmpty(this.sessionData) && TextUtils.isEmpty(existingSessionData))) {
            String currentData = this.sessionData;
            String errorMessage = AppUtils.decodeBase64Utf8("");
            // The rejection reply is sent only when a web view was given; otherwise the call
            // returns without any response.
            if (windVaneWebView != null) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(AppUtils.decodeBase64Utf8(""), currentData);
                    sendMessage(obj, errorMessage, jSONObject);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
        // Empty data is stored as given, but a token is parsed only from non-empty data. Invalid
        // JSON leaves the previous token, and a missing key gives an empty token because optString
        // returns "".
        this.sessionData = newSessionData;
        if (!TextUtils.isEmpty(newSessionData)) {
            try {
                this.sessionToken = new JSONObject(newSessionData).optString(AppUtils.decodeBase64Utf8(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.activeWebView = windVaneWebView;
        sendSuccess(obj, new JSONObject());
    }

    /**
     * Delegates to the private constructor; InstanceHolder uses this form to build the shared
     * instance.
     */
    public SignalBridge(byte ignored) {
        this();
    }

    public static final class InstanceHolder {
        public static SignalBridge INSTANCE = new SignalBridge((byte) 0);

        private InstanceHolder() {
        }
    }
}
