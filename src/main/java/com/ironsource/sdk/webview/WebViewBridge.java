/*
 * Mediates between a WebView and an AdSessionConfig listener. Scripts are posted to the main
 * thread for the WebView, while results and events go to the listener tagged with connectionId.
 * StateHolder tracks visibility flags; updateState changes them, and getState, buildState and
 * sendState serialize them. webView, listener and connectionId are public fields that the owner
 * sets.
 */
package com.ironsource.sdk.webview;

import android.os.Build;
import android.webkit.WebView;

import app.util.AppUtils;

import com.ironsource.environment.threads.ThreadDispatcher;
import tasks.ThreadTask;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBridge {
    /**
     * The hosts accepted by isAllowedHost; it holds a single decoded entry.
     */
    public String[] allowedHosts = {AppUtils.decodeBase64Utf8("")};
    public AdSessionConfig listener;
    public WebView webView;
    public String pendingScript = "";
    public String connectionId;
    public StateHolder state;

    public WebViewBridge() {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");

        state = new StateHolder();
    }


    /**
     * On JSONException the partly built object is dropped and an empty one is returned.
     */
    public final JSONObject getState() {
        JSONObject response = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put(AppUtils.decodeBase64Utf8(""), state.toJson());
            response.put(AppUtils.decodeBase64Utf8(""), data);
            response.put(AppUtils.decodeBase64Utf8(""), connectionId);

        } catch (JSONException e) {
            e.printStackTrace();
            response = new JSONObject();
        }
        return response;
    }

    /**
     * With no WebView the script is not run, and the listener receives an error message built from
     * it. listener must already be set on this path, because it is called without a null check.
     */
    public final void executeScript(String script, String eventName, String functionName) throws JSONException {
        if (webView == null) {
            String errorMessage = AppUtils.decodeBase64Utf8("")+script;
            this.listener.onMessage(functionName, errorMessage, connectionId);
            return;
        }

        // Text that parses as a JSON object is used as is; anything else is first wrapped with a
        // decoded prefix.
        try {
            new JSONObject(script);
        } catch (JSONException ignored) {
            script = AppUtils.decodeBase64Utf8("")+script+"";
        }

        final String value = String.format(AppUtils.decodeBase64Utf8(""), script);
        final String message = AppUtils.decodeBase64Utf8("")+value+"";
        // The event dispatched below does not wait for any result from the posted script.
        ThreadDispatcher.INSTANCE.postToMain(new ThreadTask(this, message, value));

        JSONObject params = new JSONObject();
        params.put(AppUtils.decodeBase64Utf8(""), connectionId);
        dispatch(eventName, params);

    }

    /**
     * Builds a {@link JSONObject} holding a value read from {@code data} and the current state.
     *
     * @param data holds the value to copy
     * @return {@link JSONObject} state
     */
    public JSONObject buildState(JSONObject data) {
        JSONObject state = new JSONObject();
        try {
            // getString throws when the key is missing or null; the exception is caught, and the
            // returned object may then be empty or hold only part of the data.
            state.put(AppUtils.decodeBase64Utf8(""), data.getString(AppUtils.decodeBase64Utf8("")));
            state.put(AppUtils.decodeBase64Utf8(""), this.state.toJson());
        } catch (Exception e) {
            AppUtils.decodeBase64Utf8("");
            Objects.toString(data);
            e.printStackTrace();
        }
        return state;
    }

    /**
     * JSON errors are printed, not rethrown.
     */
    public final void notifyEvent(final String eventName) {
        try {
            JSONObject data = new JSONObject();
            data.put(AppUtils.decodeBase64Utf8(""), this.connectionId);
            this.dispatch(eventName, data);
        } catch (final JSONException exception) {
            exception.printStackTrace();
        }
    }

    public final void sendToListener(String functionName, String message) {
        if (listener != null) {
            listener.onMessage(functionName, message, connectionId);
        }
    }

    /**
     * Every outgoing event passes through here and is dropped when no listener is set.
     */
    public final void dispatch(String eventName, JSONObject params) {
        if (listener != null) {
            listener.onEvent(eventName, params);
        }
    }

    /**
     * Unlike notifyEvent, this lets a JSONException reach the caller.
     */
    public final void sendState(String eventName) throws JSONException {
        JSONObject data = this.state.toJson();
        data.put(AppUtils.decodeBase64Utf8(""), this.connectionId);
        this.dispatch(eventName, data);
    }

    /**
     * Stores the given values in the {@link #state} map and, when the key matches the one
     * chosen for the running API level, dispatches the current state to the listener.
     * @param stateKey state to update
     * @param visibility visibility value, 0 stores true for the key
     * @param mounted flag stored in the state
     */
    public final void updateState(String stateKey, int visibility, boolean mounted) {
        StateHolder holder = state;
        // Unknown keys are not added; only existing entries change. Visibility 0 (View.VISIBLE)
        // stores true, while 4 (View.INVISIBLE) or 8 (View.GONE) stores false.
        if (holder.stateMap.containsKey(stateKey)) {
            holder.stateMap.put(stateKey, visibility == 0);
        }
        holder.stateMap.put(AppUtils.decodeBase64Utf8(""), mounted);
        // The derived flag is true when either of the first two flags is set and the third holds.
        // For example, false, true, true gives true, and true, true, false gives false.
        boolean combinedState = (holder.stateMap.get(AppUtils.decodeBase64Utf8("")).booleanValue()
                || holder.stateMap.get(AppUtils.decodeBase64Utf8("")).booleanValue())
                && holder.stateMap.get(AppUtils.decodeBase64Utf8("")).booleanValue();
        holder.stateMap.put(AppUtils.decodeBase64Utf8(""), combinedState);
        // The key that triggers a dispatch depends on the API level: one key for level 22
        // (LOLLIPOP_MR1) and below, another above it. Other keys update the map without notifying
        // the listener.
        if (stateKey.equalsIgnoreCase(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 ?
                AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""))
                && listener != null && this.state != null) {
            JSONObject data = getState();
            dispatch(AppUtils.decodeBase64Utf8(""), data);
        }
    }

    /**
     * The match is exact and case-insensitive, so subdomains do not match and a null host returns
     * false.
     */
    public boolean isAllowedHost(String host) {
        for (String allowedHost : allowedHosts) {
            if (allowedHost.equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }
}
