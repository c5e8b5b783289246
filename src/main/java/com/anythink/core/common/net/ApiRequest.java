/*
 * Sends a request built from placement, unit and SDK-wide settings, and returns the response text
 * with the caller's extra map merged into it. load records a wall-clock time and an elapsed-clock
 * time before handing off to the superclass, and parseResponse uses both to report how long the
 * request took, so load has to run before parseResponse for those figures to mean anything.
 * getCommonParams fills the JSON object the superclass starts with values from SdkConfig, the
 * device helpers, ConfigManager and the two constructor maps, and getExtraParams adds uptime.
 * Handled failures are reported through ReportHelper, and onFailure does nothing.
 */
package com.anythink.core.common.net;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.common.AdParamsBuilder;
import com.anythink.core.common.ConfigManager;
import com.anythink.core.common.ReflectionBridge;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.DeviceUtils;
import com.anythink.core.common.report.ReportHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class ApiRequest extends NetworkRequest {
    /**
     * Key under which parseResponse nests extraMap inside the response object, replacing any value
     * the server already sent under that key.
     */
    public static final String PARAM_KEY = AppUtils.decodeBase64Utf8("");

    private static final String DEFAULT_VALUE = "";
    private String placementId;
    private String unitId;
    private String unitSettings;
    private String extraSettings;
    private String channel;

    private Map<String, Object> extraMap;
    private Map<String, Object> trackingParams;

    private String appKey;
    private JSONObject jsonParams;
    private Context context;

    /**
     * Both fields are set by load: this one is wall-clock milliseconds, and startElapsed uses the
     * elapsed-time clock, which wall-clock changes do not move, so the duration stays correct even
     * if the device time is changed mid-request.
     */
    public long requestTime;
    public long startElapsed;

    /**
     * unitSettings is read from SdkConfig once, here, so changes made to SdkConfig after
     * construction do not reach this request's parameters.
     */
    public ApiRequest(Context context, String placementId, String appKey, String unitId, String channel,
                      Map<String, Object> extraMap, Map<String, Object> trackingParams) {
        this.placementId = placementId;
        this.appKey = appKey;
        this.context = context;
        this.unitId = unitId;

        this.extraSettings = SdkConfig.getInstance().getExtraSettings();
        this.unitSettings = SdkConfig.getInstance().getUnitSettings(unitId);
        this.channel = channel;

        this.extraMap = extraMap;
        this.trackingParams = trackingParams;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final String getAppId() {
        return placementId;
    }

    @Override
    public final String getAppSecret() {
        return appKey;
    }

    @Override
    public final Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public final String getEndpoint() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final int getRequestMode() {
        return 1;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headMap = new HashMap<String, String>();
        // The header key is whatever MapEntries.putEntry returns, and that call is given the same
        // map.
        headMap.put(collections.MapEntries.putEntry("", headMap, AppUtils.decodeBase64Utf8(""), ""),
                AppUtils.decodeBase64Utf8(""));
        return headMap;
    }

    @Override
    public final Object parseResponse(String response) {
        // If the trimmed text is not a JSON object, the catch leaves result_data as the trimmed
        // raw text, so the caller gets it back without the extra map.
        String result_data = response.trim();
        try {
            JSONObject resultObject = new JSONObject(result_data);
            if (extraMap != null) {
                resultObject.put(PARAM_KEY, new JSONObject(extraMap));
            }
            result_data = resultObject.toString();
        } catch (Exception exp) {
        }

        long now = System.currentTimeMillis();
        // This runs whether or not parsing succeeded. For example, load at elapsed 10000 ms and a
        // response at 10450 ms reports 450 ms. If load was never called, startElapsed is 0 and the
        // value is the whole time since boot.
        ReportHelper.reportDurations(AppUtils.decodeBase64Utf8(""), unitId, requestTime, now, SystemClock.elapsedRealtime() - startElapsed);

        return result_data;
    }

    @Override
    public final void load(int mode, NoticeCallback l) {
        // The stamps are taken before super.load so the measured span covers the whole network
        // round trip.
        requestTime = System.currentTimeMillis();
        startElapsed = SystemClock.elapsedRealtime();
        super.load(mode, l);
    }

    @Override
    public final String getUrl() {

        return AdParamsBuilder.getInstance().getApiUrl();
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final void onFailureHandled(AdError error) {
        // Only the platform code, the platform message and unitId vary here; DEFAULT_VALUE fills
        // the last two fields.
        ReportHelper.reportGeneralEvent(AppUtils.decodeBase64Utf8(""), error.getPlatformCode(), error.getPlatformMSG(), null, unitId, DEFAULT_VALUE, DEFAULT_VALUE);
    }

    @Override
    public final byte[] getBody() {
        String post_content;
        try {
            post_content = buildRequestBody();
            // If encoding with the named charset throws, the fallback below rebuilds the body and
            // encodes it with the platform default charset.
            return post_content.getBytes(AppUtils.decodeBase64Utf8(""));
        } catch (Exception e) {

        }

        return buildRequestBody().getBytes();
    }

    @Override
    public final JSONObject getCommonParams() {
        // Any JSONException aborts the remaining puts, but the partly filled object is still
        // returned.
        JSONObject jsonObject = super.getCommonParams();
        try {
            jsonObject.put(AppUtils.decodeBase64Utf8(""), placementId);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), unitId);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), unitSettings);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getExtrasJson());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), ReflectionBridge.getInstance().queryJsonArray(context));

            // Custom data is added only when it is non-null, and the group id only when it is
            // non-empty.
            if (SdkConfig.getInstance().getCustomData() != null) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getCustomData());
            }

            String group_cus_id = SdkConfig.getInstance().getGroupCusId();
            if (!TextUtils.isEmpty(group_cus_id)) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), group_cus_id);
            }

            // Once a default has been stored in the else branch, later requests find a stored
            // value and take this branch.
            String popup_vec_id = SdkConfig.getInstance().getPopupVecId();
            if (!TextUtils.isEmpty(popup_vec_id)) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), popup_vec_id);
            } else {
                // No stored id yet: persist the default one and send it
                SdkConfig.getInstance().setPopupVecId(SdkConfig.getInstance().getDefaultPopupVecId());
                jsonObject.put(AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getDefaultPopupVecId());
            }
            // extraMap is sent here as a request field and is also merged into the response by
            // parseResponse; a null result from toJson skips the field.
            JSONObject extraJsonObject = BaseParams.toJson(extraMap);
            if (extraJsonObject != null) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), extraJsonObject);
            }

            // Density is added only when SdkConfig holds a context.
            if (SdkConfig.getInstance().getContext() != null) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getDensity(SdkConfig.getInstance().getApplicationContext()));
            }

            // The filler runs after the SDK fields above, so it can overwrite them. The
            // ConfigManager array and the tracking entry are put afterwards and win over any
            // filler value with the same key.
            if (SdkConfig.getInstance().hasRequestParamFiller()) {
                SdkConfig.getInstance().getRequestParamFiller().fillRequestParam(jsonObject);
            }

            jsonObject.put(AppUtils.decodeBase64Utf8(""), ConfigManager.getInstance().toJsonArray());
            if (trackingParams != null) {
                // The tracking value is sent as its toString form, and only when it is present.
                Object entranceObj = trackingParams.get(AppUtils.decodeBase64Utf8(""));
                if (entranceObj != null) {
                    jsonObject.put(AppUtils.decodeBase64Utf8(""), entranceObj.toString());
                }
            }
        } catch (JSONException e) {

        }

        return jsonObject;
    }

    @Override
    public final JSONObject getExtraParams() {
        JSONObject json = super.getExtraParams();
        try {
            if (SdkConfig.getInstance().getContext() != null) {
                // Uptime is added only when SdkConfig holds a context; a JSONException leaves the
                // inherited object unchanged.
                json.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getUptimeSeconds());
            }
        } catch (JSONException e) {

        }
        return json;
    }

    @Override
    public final void onFailure(AdError error) {

    }

    @Override
    public final boolean isCompressed() {
        return true;
    }

    @Override
    public final int getRetryCount() {
        return 3;
    }
}
