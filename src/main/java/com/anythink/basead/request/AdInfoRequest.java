/*
 * Builds the request that asks for a placement's ads. The constructor copies its fields out of an
 * AdEventInfo; getBody calls buildRequestBody, which extends the base class's common and extra
 * parameter objects, encrypts each one separately, and wraps both with the app id and request id
 * in a JSON object. parseResponse passes the raw text through unchanged, and notifyLoadFinish lets
 * it reach the base class only if it parses as JSON with a non-empty value under a fixed key.
 * getCommonParams also writes to SdkConfig the first time no old UGI is stored.
 */
package com.anythink.basead.request;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.AdParamsBuilder;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.net.BaseParams;
import com.anythink.core.common.net.NetworkRequest;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Request for the ads of a placement.
 */
public final class AdInfoRequest extends NetworkRequest {
    public String requestId;
    public String appId;
    public String placementId;
    public int networkType;
    public int sourceType;
    public String adType;
    public String requestUrl;

    /**
     * Values are copied once, so later changes to eventInfo do not reach this request; adType is
     * turned into a string with String.valueOf.
     */
    public AdInfoRequest(AdEventInfo eventInfo) {
        this.requestId = eventInfo.requestId;
        this.appId = eventInfo.appId;
        this.placementId = eventInfo.placementId;
        this.networkType = eventInfo.networkType;
        this.sourceType = eventInfo.sourceType;
        this.adType = String.valueOf(eventInfo.adType);
        this.requestUrl = eventInfo.requestUrl;
    }

    @Override
    public String getUrl() {
        // A per-request url wins; a null or empty one falls back to the default ad request url
        // from AdParamsBuilder.
        if (!TextUtils.isEmpty(requestUrl)) {
            return requestUrl;
        }

        return AdParamsBuilder.getInstance().getAdRequestUrl();
    }

    @Override
    public byte[] getBody() {
        try {
            // If encoding with the named charset throws, the body is built a second time and
            // encoded with the platform default charset, so both parameter objects are encrypted
            // again.
            return buildRequestBody().getBytes(AppUtils.decodeBase64Utf8(""));
        } catch (Exception e) {
            return buildRequestBody().getBytes();
        }
    }

    @Override
    public Object parseResponse(String jsonStr) {
        // No parsing here: notifyLoadFinish checks the raw string, and the base class receives
        // that same string.
        return jsonStr;
    }

    @Override
    public void onFailure(AdError errorResult) {
    }

    @Override
    public void onFailureHandled(AdError adError) {

    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headerMap = new HashMap<>();

        headerMap.put(collections.MapEntries.putEntry("", headerMap, AppUtils.decodeBase64Utf8(""), ""), AppUtils.decodeBase64Utf8(""));

        return headerMap;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public String getAppSecret() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public int getRequestMode() {
        return 1;
    }

    @Override
    public int getRetryCount() {
        return 2;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public void notifyLoadFinish(int taskId, Object obj) {
        // A null response becomes a load error and the base class is never told the load finished.
        if (obj == null) {
            notifyLoadError(taskId, AppUtils.decodeBase64Utf8(""),
                    ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", ""));
            return;
        }
        try {
            // Non-JSON text throws and goes to the catch below, while JSON without the expected
            // value hits the empty check; both errors carry the raw response text.
            JSONObject response = new JSONObject(obj.toString());
            String eptAdStr = response.optString(AppUtils.decodeBase64Utf8(""));

            if (TextUtils.isEmpty(eptAdStr)) {
                notifyLoadError(taskId, AppUtils.decodeBase64Utf8(""),
                        ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", obj.toString()));
                return;
            }
        } catch (Throwable e) {
            notifyLoadError(taskId, AppUtils.decodeBase64Utf8(""),
                    ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", obj.toString()));
            return;
        }
        // Reached only after the response passes both checks, and the original object is passed
        // on, not the parsed JSONObject.
        super.notifyLoadFinish(taskId, obj);
    }

    @Override
    public String buildRequestBody() {

        Map<String, String> jsonArgMap = new HashMap<String, String>();
        // Common and extra parameters are serialized and encrypted separately, so the body holds
        // four entries: two ciphertexts, appId and requestId.
        String encryptParam = CipherUtils.encrypt(getCommonParams().toString());

        String encryptExtraParam = CipherUtils.encrypt(getExtraParams().toString());

        jsonArgMap.put(AppUtils.decodeBase64Utf8(""), encryptParam);
        jsonArgMap.put(AppUtils.decodeBase64Utf8(""), encryptExtraParam);
        jsonArgMap.put(AppUtils.decodeBase64Utf8(""), appId);
        jsonArgMap.put(AppUtils.decodeBase64Utf8(""), requestId);

        // format json
        JSONObject formatJson = new JSONObject(jsonArgMap);
        return formatJson.toString();
    }

    @Override
    public JSONObject getCommonParams() {
        // The block below adds to the base class's common parameters; a JSONException stops it
        // early, keeping the fields already put and dropping the rest without any error.
        JSONObject jsonObject = super.getCommonParams();

        try {
            jsonObject.put(AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getAppPackageName());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), this.placementId);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getPlacementInfo(placementId));
            jsonObject.put(AppUtils.decodeBase64Utf8(""), this.networkType);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), this.sourceType);

            // newUGI
            String newUGI = SdkConfig.getInstance().getNewUgi();
            // The new UGI is sent only when it is non-empty.
            if (!TextUtils.isEmpty(newUGI)) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), newUGI);
            }

            // oldUGI
            String oldUGI = SdkConfig.getInstance().getOldUgi();
            if (!TextUtils.isEmpty(oldUGI)) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), oldUGI);
            } else {
                // Store the current ugi as oldUGI.
                SdkConfig.getInstance().setOldUgi(SdkConfig.getInstance().getUgi());
                jsonObject.put(AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getUgi());
            }

            // Screen density is added only when SdkConfig holds a context.
            if (SdkConfig.getInstance().getContext() != null) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getDensity(SdkConfig.getInstance().getAppContext()));
            }

            // Placement-specific parameters are nested as a JSON object and left out when there
            // are none.
            JSONObject extraParams = BaseParams.getPlacementParams(placementId);

            if (extraParams != null) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), extraParams);
            }

        } catch (Exception e) {

        }


        return jsonObject;
    }

    @Override
    public JSONObject getExtraParams() {
        JSONObject jsonObject = super.getExtraParams();

        try {
            // Device uptime in seconds is added only when SdkConfig holds a context; a
            // JSONException leaves the base extra parameters unchanged.
            if (SdkConfig.getInstance().getContext() != null) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getUptimeSeconds());
            }
        } catch (JSONException e) {

        }

        return jsonObject;
    }
}
