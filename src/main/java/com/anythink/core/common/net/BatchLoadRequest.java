/*
 * Sends a list of JSON items to the server as one compressed request and reports how many items it
 * covered. The constructor takes the app id and key from the `SdkConfig` singleton and fixes the
 * item count. `getCommonParams` and `getExtraParams` add this request's fields to the base
 * parameters. The base class's `buildRequestBody` then encrypts and signs those objects, and
 * `getBody` gzips the result. The request runs on the serial queue in body-sending mode. The
 * server's reply is ignored, and the listener receives the item count, including when `load` finds
 * no URL and sends nothing.
 */
package com.anythink.core.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.common.AdParamsBuilder;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.DeviceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

public final class BatchLoadRequest extends NetworkRequest {
    public String appId;
    public String appKey;
    public Context context;
    public int adType;
    public List<String> requestItems;
    public int itemCount;

    /**
     * `requestItems` must not be null, because `size()` is called at once. The list is kept by
     * reference and read again when the body is built, while `itemCount` is fixed here, so items
     * added later are sent but not counted.
     */
    public BatchLoadRequest(Context context, int adType, List<String> requestItems) {
        this.context = context;
        this.appId = SdkConfig.getInstance().getAppId();
        this.appKey = SdkConfig.getInstance().getAppKey();
        this.requestItems = requestItems;
        this.itemCount = requestItems.size();
        this.adType = adType;
    }

    @Override
    public final String getUrl() {
        // `getUrl` is called once by `load` and again by the worker in `doWork`, so `initialize`
        // runs at least twice for each request that is sent.
        AdParamsBuilder.initialize();
        String url = AdParamsBuilder.getBatchUrl();
        return url;
    }

    private static String encodeUrl(String re) {
        String urlString = null;
        try {
            urlString = URLEncoder.encode(re, AppUtils.decodeBase64Utf8(""));
        } catch (UnsupportedEncodingException e) {
        }
        return urlString;
    }

    @Override
    public final int getRequestMode() {
        // Mode 1 makes `fetchUrl` enable output and write `getBody` to the connection.
        return 1;
    }

    @Override
    public final String getAppId() {
        return appId;
    }

    @Override
    public final String getAppSecret() {
        return appKey;
    }

    @Override
    public final byte[] getBody() {
        // `gzipCompress` returns null when `buildRequestBody` yields null or an empty string, and
        // `fetchUrl` then writes no body.
        return gzipCompress(buildRequestBody());
    }

    @Override
    public final boolean isSerial() {
        // Returning true makes the base `load` put the task on executor queue 1 instead of 2.
        return true;
    }

    @Override
    public final Object parseResponse(String response) {
        // The response text is not read. The listener always receives the count from construction,
        // so a request built with 3 items reports 3 whatever the server returns.
        return this.itemCount;
    }

    @Override
    public final void onFailure(AdError error) {
    }

    @Override
    public final void onFailureHandled(AdError error) {
    }

    @Override
    public final String getEndpoint() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put(PlaybackParametersCreator.putEntry("", headers, AppUtils.decodeBase64Utf8(""), ""),
                AppUtils.decodeBase64Utf8(""));
        return headers;
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final JSONObject getCommonParams() {
        // When the base parameters are null, nothing is added and null is returned.
        JSONObject jsonObject = super.getCommonParams();
        if (jsonObject != null) {
            try {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), appId);

                JSONObject extrasJson = DeviceUtils.getExtrasJson();
                jsonObject.put(AppUtils.decodeBase64Utf8(""), extrasJson);

                Map<String, Object> customParams = SdkConfig.getInstance().getCustomParams();
                if (customParams != null) {
                    // This inner try means a failure while copying custom parameters does not stop
                    // the items array from being added below.
                    try {
                        if (customParams != null && customParams.size() > 0) {
                            JSONObject customJson = new JSONObject();

                            for (String key : customParams.keySet()) {
                                Object o = customParams.get(key);
                                if (o != null) {
                                    // Values are stored as strings through `toString()`, and
                                    // entries with null values are left out.
                                    customJson.put(key, o.toString());
                                }
                            }

                            jsonObject.put(AppUtils.decodeBase64Utf8(""), customJson);
                        }
                    } catch (Throwable throwable) {

                    }
                }

                // each request item is a JSON object in string form
                JSONArray items = new JSONArray();
                if (requestItems != null && requestItems.size() > 0) {
                    for (String item : requestItems) {
                        if (!TextUtils.isEmpty(item)) {
                            // Null and empty items are skipped. A malformed item makes the
                            // `JSONObject` constructor throw, which the outer catch absorbs. The
                            // items key is then never written, although the fields put above it
                            // stay in the object.
                            items.put(new JSONObject(item));
                        }
                    }
                }

                jsonObject.put(AppUtils.decodeBase64Utf8(""), items);
            } catch (Exception e) {
            }

        }
        return jsonObject;
    }

    @Override
    public final JSONObject getExtraParams() {
        JSONObject jsonObject = super.getExtraParams();

        try {
            if (jsonObject != null) {
                // The ad type is added only when the base call returned an object. Any exception
                // is swallowed and the object is returned as it is.
                jsonObject.put(AppUtils.decodeBase64Utf8(""), adType);
            }
        } catch (Exception e) {

        }

        return jsonObject;
    }

    @Override
    public final void load(final int requestId, NoticeCallback listener) {
        // When the URL is empty, the listener gets `itemCount` at once, with no `onLoadStart`
        // call. The base `load` is skipped, so the stored listener and the canceled flag stay
        // unchanged.
        String url = getUrl();
        // without a URL there is nothing to send; report the item count right away
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onLoadFinish(requestId, itemCount);
            }
            return;
        }
        super.load(requestId, listener);

    }
}
