/*
 * Describes the HTTP notice sent for one encoded report. The constructor captures the app id and
 * key from SdkConfig plus the ad type, payload and tracking objects, and the NetworkRequest base
 * class calls the overrides here for the URL, headers and body. The body is a JSON object holding
 * the encrypted common parameters, the ad type, the payload and a digest keyed with the app key,
 * gzip-compressed before sending. On a failure whose code does not match a fixed value,
 * onFailureHandled reloads the same request once after five seconds with the same listener. It
 * reports through ReportHelper only if that retry also fails.
 */
package com.anythink.core.common.request;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.common.AdParamsBuilder;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.common.net.NetworkRequest;
import com.anythink.core.common.net.NoticeCallback;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DigestUtils;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.config.PlacementConfig;

import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoticeRequest extends NetworkRequest {
    private String appId;
    private String appKey;
    private int adType = 0;
    private String unitId = "";
    private Context context = null;
    /**
     * Set on the first retry and never cleared, so each instance retries at most once.
     */
    public boolean retried = false;
    /**
     * These two objects are kept only so a final failure can be reported against the placement and
     * the tracking info.
     */
    private PlacementConfig requestInfo = null;
    private TrackingInfo unitConfig = null;

    @Override // com.anythink.core.common.net.NetworkRequest
    public final Object parseResponse(String str) {
        // The raw response is returned trimmed, without parsing.
        return str.trim();
    }

    // com.anythink.core.common.net.NetworkRequest
    public final String requestBody() {
        JSONObject body = new JSONObject();
        // The common parameters are encrypted once, and that same ciphertext is both sent and
        // signed, so the digest matches the body field.
        String encrypt = CipherUtils.encrypt(getCommonParams().toString());
        StringBuilder sb = new StringBuilder();
        sb.append(this.appKey);
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(encrypt);
        sb.append(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(sb, this.unitId, "");
        // The signature input is the app key, separators, the encrypted params and the unitId
        // passed through a helper, with the ad type appended last; e.g. ad type 3 adds "3" at the
        // end. Changing any of these values or their order changes the digest.
        String digest = DigestUtils.digest(sb.append(this.adType).toString());
        try {
            body.put(AppUtils.decodeBase64Utf8(""), encrypt);
            body.put(AppUtils.decodeBase64Utf8(""), this.adType);
            body.put(AppUtils.decodeBase64Utf8(""), this.unitId);
            body.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            body.put(AppUtils.decodeBase64Utf8(""), digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body.toString();
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final byte[] getBody() {
        // The JSON body is gzip-compressed; encryption applies only to the common parameters
        // inside it.
        return gzipCompress(requestBody());
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final int getRequestMode() {
        return 1;
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final JSONObject getCommonParams() {
        // Starts from the base parameters, adds the app id, copies every extra parameter over
        // them, then nests the custom parameters under one key.
        JSONObject commonParams = super.getCommonParams();
        JSONObject extraParams = super.getExtraParams();
        Map<String, Object> customParams;
        try {
            commonParams.put(AppUtils.decodeBase64Utf8(""), this.appId);
            Iterator<String> keys = extraParams.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                commonParams.put(next, extraParams.opt(next));
            }
            customParams = SdkConfig.getInstance().getCustomParams();
        } catch (JSONException e) {
            // A JSON error while copying returns what was built so far, without the custom
            // parameters.
            return commonParams;
        }
        try {
            if (customParams != null && customParams.size() > 0) {
                JSONObject customJson = new JSONObject();
                for (String key : customParams.keySet()) {
                    Object obj = customParams.get(key);
                    // Null custom values are skipped, and the others are sent in their toString
                    // form.
                    if (obj != null) {
                        customJson.put(key, obj.toString());
                    }
                }
                commonParams.put(AppUtils.decodeBase64Utf8(""), customJson);
            }
        } catch (Throwable th) {
        }
        return commonParams;
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final String getUrl() {
        // init runs before each read of the base URL.
        AdParamsBuilder.init();
        return AdParamsBuilder.getBaseUrl();
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final boolean isEncrypted() {
        return false;
    }

    public NoticeRequest(Context context, int adType, String unitId, TrackingInfo trackingInfo, PlacementConfig placementConfig) {
        this.context = context;
        this.appId = SdkConfig.getInstance().getAppId();
        this.appKey = SdkConfig.getInstance().getAppKey();
        this.adType = adType;
        this.unitConfig = trackingInfo;
        this.requestInfo = placementConfig;
        this.unitId = unitId;
    }

    /**
     * Static accessor for the inherited listener, so the retry runnable can reload with the same
     * callback.
     */
    public static NoticeCallback getListener(NoticeRequest request) {
        return request.listener;
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final void onFailure(AdError adError) {
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(PlaybackParametersCreator.putEntry("", hashMap, AppUtils.decodeBase64Utf8(""), ""), AppUtils.decodeBase64Utf8(""));
        return hashMap;
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final String getAppId() {
        return this.appId;
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final Context getContext() {
        return this.context;
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final String getAppSecret() {
        return this.appKey;
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final String getEndpoint() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override // com.anythink.core.common.net.NetworkRequest
    public final void onFailureHandled(AdError adError) {
        try {
            // Errors with the matching code are reported at once, without a retry.
            if (!AppUtils.decodeBase64Utf8("").equals(adError.getCode())) {
                // A second failure after the retry is reported with the platform's code and
                // message.
                if (this.retried) {
                    ReportHelper.reportAdShow(this.unitConfig, this.requestInfo, adError.getPlatformCode(), adError.getPlatformMSG());
                    return;
                }
                // Retry once after five seconds before reporting the failure
                this.retried = true;
                TaskExecutor.getInstance().postDelayed(new Runnable() { // from class: com.anythink.core.common.request.NoticeRequest.1
                    @Override // java.lang.Runnable
                    public final void run() {
                        NoticeRequest request = NoticeRequest.this;
                        // load is called again on this same instance with request code 0, reusing
                        // its payload, tracking info and listener.
                        request.load(0, NoticeRequest.getListener(request));
                    }
                }, 5000L);
                return;
            }
            ReportHelper.reportAdShow(this.unitConfig, this.requestInfo, adError.getPlatformCode(), adError.getPlatformMSG());
        } catch (Throwable th) {
        }
    }
}
