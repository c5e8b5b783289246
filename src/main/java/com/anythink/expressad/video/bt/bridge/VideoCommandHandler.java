/*
 * Runs playback commands on registered AnythinkBTVideoView instances. registerView and removeView
 * keep the views under a string key in a static LinkedHashMap. handleCommand reads the key from
 * the first element of the argument array, looks up the view, and maps the command name to play,
 * pause, stop, setVolume or setPlaybackParams. A successful command sends no reply of its own;
 * every failure path sends a failure response in the same Base64 JSON form that CommandDispatcher
 * uses. InstanceHolder supplies a single instance, but the view map is static and shared by all
 * callers.
 */
package com.anythink.expressad.video.bt.bridge;

import android.text.TextUtils;
import android.util.Base64;

import app.util.AppUtils;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.video.bt.module.AnythinkBTVideoView;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoCommandHandler {
    private static final String LOG_TAG = "";
    private String sessionKey = AppUtils.decodeBase64Utf8("");
    public int successCode = 0;
    public int failureCode = 1;
    /**
     * Keys are the values handleCommand reads from the first argument. Registering an existing key
     * replaces the earlier view.
     */
    private static LinkedHashMap<String, AnythinkBTVideoView> viewsByPlayId = new LinkedHashMap<>();

    public static VideoCommandHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    private static void sendResponse(int resultCode, String resultMessage, Object windvanCall) {
        try {
            JSONObject response = new JSONObject();
            response.put(AppUtils.decodeBase64Utf8(""), resultCode);
            response.put(AppUtils.decodeBase64Utf8(""), resultMessage);
            // Replies use the same JSON-then-Base64 layout as CommandDispatcher; errors while
            // replying are only logged.
            WindVaneBridge.getInstance().sendResult(windvanCall, Base64.encodeToString(response.toString().getBytes(), Base64.NO_WRAP));
        } catch (JSONException e) {
            AdLog.logVerbose(LOG_TAG, e.getMessage());
        } catch (Throwable e) {
            AdLog.logVerbose(LOG_TAG, e.getMessage());
        }
    }

    public static void removeView(String str) {
        viewsByPlayId.remove(str);
    }

    public static void registerView(String str, AnythinkBTVideoView view) {
        viewsByPlayId.put(str, view);
    }

    public static final class InstanceHolder {
        private static VideoCommandHandler INSTANCE = new VideoCommandHandler();

        private InstanceHolder() {
        }

        public static VideoCommandHandler getInstance() {
            return INSTANCE;
        }
    }

    public final void handleCommand(Object windvanCall, String commandName, JSONArray jSONArray) {
        try {
            // Each argument is read as an object holding a decoded tag string and an int code. The
            // key is taken only when the first element's tag matches and its code is 0. The code
            // defaults to 7, so a missing code never matches.
            String viewKey = "";
            if (jSONArray != null) {
                if (jSONArray.length() <= 0) {
                    viewKey = "";
                } else {
                    JSONObject jSONObject = jSONArray.optJSONObject(0);
                    if (jSONObject != null) {
                        String optString = jSONObject.optString(AppUtils.decodeBase64Utf8(""));
                        int optInt = jSONObject.optInt(AppUtils.decodeBase64Utf8(""), 7);
                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(optString) && optInt == 0) {
                            viewKey = jSONObject.optString(AppUtils.decodeBase64Utf8(""));
                        }
                    }
                }
            }
            // The command name is not examined when the key is empty or unregistered. An empty key
            // comes from a null or empty array, a first element that is not an object, or a tag or
            // code mismatch.
            if (TextUtils.isEmpty(viewKey)) {
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
            } else if (!viewsByPlayId.containsKey(viewKey)) {
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
            } else if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(commandName)) {
                AnythinkBTVideoView anythinkBTVideoView = viewsByPlayId.get(viewKey);
                if (anythinkBTVideoView != null) {
                    anythinkBTVideoView.play();
                    return;
                }
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
            } else if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(commandName)) {
                AnythinkBTVideoView anythinkBTVideoView2 = viewsByPlayId.get(viewKey);
                if (anythinkBTVideoView2 != null) {
                    // Unlike the other branches, pause does not return after success. It falls to
                    // the end of the method, which has the same effect only because nothing
                    // follows the if-chain.
                    anythinkBTVideoView2.pause();
                } else {
                    sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
                }
            } else if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(commandName)) {
                AnythinkBTVideoView anythinkBTVideoView3 = viewsByPlayId.get(viewKey);
                if (anythinkBTVideoView3 != null) {
                    anythinkBTVideoView3.stop();
                    return;
                }
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
            } else if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(commandName)) {
                // Volume needs at least three arguments. Elements 1 and 2 each supply a float when
                // their code is 3; otherwise that value stays 0.0. For example, [key, {code 3,
                // value 0.5}, {code 0}] results in setVolume(0.5, 0.0). A malformed call mutes
                // rather than fails.
                float str = 0.0f;
                float str2 = 0.0f;
                if (!(jSONArray == null || jSONArray.length() <= 2)) {
                    JSONObject optJSONObject2 = jSONArray.optJSONObject(1);
                    JSONObject optJSONObject3 = jSONArray.optJSONObject(2);
                    if (optJSONObject2 != null) {
                        String optString2 = optJSONObject2.optString(AppUtils.decodeBase64Utf8(""));
                        int optInt2 = optJSONObject2.optInt(AppUtils.decodeBase64Utf8(""), 7);
                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(optString2) && optInt2 == 3) {
                            str = (float) optJSONObject2.optDouble(AppUtils.decodeBase64Utf8(""));
                        }
                    }
                    if (optJSONObject3 != null) {
                        String optString3 = optJSONObject3.optString(AppUtils.decodeBase64Utf8(""));
                        int optInt3 = optJSONObject3.optInt(AppUtils.decodeBase64Utf8(""), 7);
                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(optString3) && optInt3 == 3) {
                            str2 = (float) optJSONObject3.optDouble(AppUtils.decodeBase64Utf8(""));
                        }
                    }
                }
                AnythinkBTVideoView anythinkBTVideoView4 = viewsByPlayId.get(viewKey);
                if (anythinkBTVideoView4 != null) {
                    anythinkBTVideoView4.setVolume(str, str2);
                    return;
                }
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
            } else if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(commandName)) {
                // Playback speed defaults to 1.0 and is overridden only by a second argument with
                // code 3. A one-element array therefore still calls setPlaybackParams(1.0).
                float str3 = 1.0f;
                if (!(jSONArray == null || jSONArray.length() <= 1)) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(1);
                    if (optJSONObject != null) {
                        String optString4 = optJSONObject.optString(AppUtils.decodeBase64Utf8(""));
                        int optInt4 = optJSONObject.optInt(AppUtils.decodeBase64Utf8(""), 7);
                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(optString4) && optInt4 == 3) {
                            str3 = (float) optJSONObject.optDouble(AppUtils.decodeBase64Utf8(""));
                        }
                    }
                }
                AnythinkBTVideoView anythinkBTVideoView5 = viewsByPlayId.get(viewKey);
                if (anythinkBTVideoView5 != null) {
                    anythinkBTVideoView5.setPlaybackParams(str3);
                    return;
                }
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
            } else {
                // A command name that matches none of the branches gets a failure reply.
                sendResponse(failureCode, AppUtils.decodeBase64Utf8(""), windvanCall);
            }
        } catch (Throwable th) {
            AdLog.logVerbose(LOG_TAG, th.getMessage());
            // Any throwable from parsing or from the view call is logged and returned as a failure
            // message, prefixed with a decoded string.
            sendResponse(failureCode, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(th.getMessage()).toString(), windvanCall);
        }
    }
}
