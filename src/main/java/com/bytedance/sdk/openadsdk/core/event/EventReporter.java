/*
 * Sends one named event with a numeric value as a JSON body over the HTTP client held by
 * ImageLoaderManager. buildPayload assembles the fields, and sendEvent posts them with a callback
 * that ignores responses and only logs failures.
 */
package com.bytedance.sdk.openadsdk.core.event;

import android.content.Context;

import com.bytedance.sdk.component.net.Response;
import com.bytedance.sdk.component.net.callback.ResponseCallback;
import com.bytedance.sdk.component.download.BaseRequest;
import com.bytedance.sdk.component.download.JsonRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.image.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

import app.util.AppUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Writes four fields: two fixed values, the event name and the event value. A JSONException
     * skips the remaining puts but still returns the partly filled object.
     */
    private static JSONObject buildPayload(String eventName, long eventValue) {
        JSONObject json = new JSONObject();
        try {
            json.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            json.put(AppUtils.decodeBase64Utf8(""), eventName);
            json.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            json.put(AppUtils.decodeBase64Utf8(""), eventValue);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static void sendEvent(Context context, String eventName, long eventValue) {
        JSONObject payload = buildPayload(eventName, eventValue);
        JsonRequest request = ImageLoaderManager.getInstance().getHttpClient().createUploader();
        request.setUrl(SystemInfoUtils.buildPlainUrl(AppUtils.decodeBase64Utf8("")));
        request.setStringBody(payload.toString());
        // The outcome arrives through the callback, so sendEvent returns nothing to its caller
        // about success or failure.
        request.enqueue(new ResponseCallback() {
            @Override
            public void onResponse(BaseRequest req, Response resp) {
            }

            @Override
            public void onFailure(BaseRequest req, IOException e) {
                // Only transport failures are logged; successful responses are discarded unread.
                Logger2.log(AppUtils.decodeBase64Utf8(""), e.getMessage());
            }
        });
    }
}
