/*
 * Entry point for messages that arrive through WindVaneBridge. handleMessage checks that two
 * decoded string fields are present, acknowledges the call, and forwards one category of request
 * to VideoCommandHandler with the command name and its argument array. Every reply goes through
 * sendResponse, which wraps a result code and a message in JSON, Base64-encodes it and hands it
 * back on the same bridge call object. InstanceHolder creates the single instance on first access.
 */
package com.anythink.expressad.video.bt.bridge;

import android.text.TextUtils;
import android.util.Base64;

import app.util.AppUtils;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.foundation.util2.AdLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommandDispatcher {
    private static final String LOG_TAG = AppUtils.decodeBase64Utf8("");
    private String sessionKey = AppUtils.decodeBase64Utf8("");
    /**
     * successCode and failureCode are the values written into the response's code field;
     * handleMessage uses them for every reply it sends.
     */
    public int successCode = 0;
    public int failureCode = 1;

    private CommandDispatcher() {
    }

    /**
     * The byte argument is ignored. This constructor delegates to the private one and is the one
     * InstanceHolder calls.
     */
    public CommandDispatcher(byte unused) {
        this();
    }

    public static CommandDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    private static void sendResponse(int resultCode, String resultMessage, Object windvanCall) {
        try {
            JSONObject response = new JSONObject();
            response.put(AppUtils.decodeBase64Utf8(""), resultCode);
            response.put(AppUtils.decodeBase64Utf8(""), resultMessage);
            // NO_WRAP keeps the Base64 text free of line breaks. Failures while building or
            // sending the reply are logged and swallowed, so no exception reaches the caller from
            // here.
            WindVaneBridge.getInstance().sendResult(windvanCall, Base64.encodeToString(response.toString().getBytes(), Base64.NO_WRAP));
        } catch (JSONException e) {
            AdLog.logVerbose(LOG_TAG, e.getMessage());
        } catch (Throwable e) {
            AdLog.logVerbose(LOG_TAG, e.getMessage());
        }
    }

    public static final class InstanceHolder {
        private static CommandDispatcher INSTANCE = new CommandDispatcher((byte) 0);

        private InstanceHolder() {
        }

        public static CommandDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public final void handleMessage(Object windvanCall, JSONObject jSONObject) {
        try {
            if (TextUtils.isEmpty(jSONObject.toString())) {
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
                return;
            }
            String optString = jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            String optString2 = jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(optString) || TextUtils.isEmpty(optString2)) {
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
                return;
            }
            JSONArray optJSONArray = jSONObject.optJSONArray(AppUtils.decodeBase64Utf8(""));
            JSONObject optJSONObject = jSONObject.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (!(optJSONObject == null || TextUtils.isEmpty(optJSONObject.toString()))) {
                optJSONObject.optInt(AppUtils.decodeBase64Utf8(""), 0);
            }
            // The success reply goes out before dispatch. A later failure inside
            // VideoCommandHandler therefore produces a second reply, a failure, to the same call.
            sendResponse(successCode, AppUtils.decodeBase64Utf8(""), windvanCall);
            // A value equal to the first decoded constant, or any unrecognised value, ends here
            // after the success reply. Only a match on the second constant is forwarded.
            if (!optString.equalsIgnoreCase(AppUtils.decodeBase64Utf8(""))) {
                if (optString.equalsIgnoreCase(AppUtils.decodeBase64Utf8(""))) {
                    VideoCommandHandler.getInstance().handleCommand(windvanCall, optString2, optJSONArray);
                }
            }
        } catch (Exception e) {
            AdLog.logVerbose(LOG_TAG, e.getMessage());
            // An exception from parsing or dispatch is returned to the caller as a failure reply
            // carrying its message.
            sendResponse(failureCode, e.getMessage(), windvanCall);
        } catch (Throwable th) {
            AdLog.logVerbose(LOG_TAG, th.getMessage());
            sendResponse(failureCode, th.getMessage(), windvanCall);
        }
    }
}
