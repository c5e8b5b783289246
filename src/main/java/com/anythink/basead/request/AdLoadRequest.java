/*
 * Builds and posts the ad load request for one placement. The constructor copies identifiers, size
 * and bid settings from an AdLoadConfig. buildRequestBody then assembles a JSON object whose
 * common and extra parameter blocks come from getCommonParams and getExtraParams and are encoded
 * with CipherUtils, and getBody turns that JSON into bytes. The response is kept as the raw string
 * by parseResponse, and notifyLoadFinish checks it before handing it to the base class. Mode,
 * retry count and headers are fixed by the overrides below.
 */
package com.anythink.basead.request;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.AdParamsBuilder;
import com.anythink.core.common.ConfigManager;
import com.anythink.core.common.base.SdkManager;
import com.anythink.core.common.model.AdLoadConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DeviceUtils;

import collections.MapEntries;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoadRequest extends com.anythink.core.common.net.NetworkRequest {
    public int mChannel;
    public int mBidType;
    public int mFormat;
    public String mUnitId;
    public String mSourceId;
    public String mPlacementId;
    public int mRequestType;

    public int mWidth;
    public int mHeight;

    public String mKey = AppUtils.decodeBase64Utf8("");

    /**
     * Optional list of ad source ids; it is sent as a JSON array only when it is non-null and
     * non-empty.
     */
    public String[] mAdSourceIds;

    /**
     * Every field comes from the config except width, height and the source id list, which come
     * from the arguments; the array reference is stored as given.
     */
    public AdLoadRequest(AdLoadConfig adLoadConfigModel, int adWidth, int adHeight,
                         String[] adSourceIdArray) {
        mSourceId = adLoadConfigModel.sourceId;

        mUnitId = adLoadConfigModel.unitId;
        mPlacementId = adLoadConfigModel.placementId;
        mFormat = adLoadConfigModel.format;

        mWidth = adWidth;
        mHeight = adHeight;

        mAdSourceIds = adSourceIdArray;
        mChannel = adLoadConfigModel.channel;
        mBidType = adLoadConfigModel.bidType;
        mRequestType = adLoadConfigModel.requestType;
    }

    @Override
    public final String getUrl() {
        AdParamsBuilder.getInstance();
        // The endpoint comes from AdParamsBuilder alone; none of this request's fields go into the
        // URL.
        return AdParamsBuilder.getAdLoadUrl();
    }

    @Override
    public final int getRequestMode() {
        return 1;
    }

    @Override
    public final byte[] getBody() {
        // Encodes with a charset name from AppUtils; if that throws, for example on an unsupported
        // name, the body is rebuilt and encoded with the platform default charset.
        try {
            return buildRequestBody().getBytes(AppUtils.decodeBase64Utf8(""));
        } catch (Exception e) {
            return buildRequestBody().getBytes();
        }
    }

    @Override
    public final String buildRequestBody() {
        // Every key is produced by AppUtils.decodeBase64Utf8. The common and extra blocks are
        // serialised to strings and encoded before insertion, so they travel as encoded strings
        // rather than nested JSON.
        Map<String, Object> params = new HashMap<>();

        String cp = CipherUtils.encode(getCommonParams().toString());
        String ex = CipherUtils.encode(getExtraParams().toString());

        params.put(AppUtils.decodeBase64Utf8(""), cp);
        params.put(AppUtils.decodeBase64Utf8(""), ex);
        params.put(AppUtils.decodeBase64Utf8(""), mSourceId);
        // mPlacementId must parse as a decimal int; a null or non-numeric value throws
        // NumberFormatException out of this method, because nothing here catches it.
        params.put(AppUtils.decodeBase64Utf8(""), Integer.parseInt(mPlacementId));
        params.put(AppUtils.decodeBase64Utf8(""), mFormat);

        if (mAdSourceIds != null && mAdSourceIds.length > 0) {
            JSONArray sourceIdArray = new JSONArray();
            for (String sourceId : mAdSourceIds) {
                sourceIdArray.put(sourceId);
            }
            params.put(AppUtils.decodeBase64Utf8(""), sourceIdArray);
        }

        // Custom data is optional; when it is set, it is encoded the same way as the parameter
        // blocks.
        if (SdkManager.getInstance().getCustomData() != null) {
            params.put(AppUtils.decodeBase64Utf8(""), CipherUtils.encode(SdkManager.getInstance().getCustomData().toString()));
        }

        // Size is sent only when both sides are positive, so 320 by 0 sends neither value.
        if (mWidth > 0 && mHeight > 0) {
            params.put(AppUtils.decodeBase64Utf8(""), mWidth);
            params.put(AppUtils.decodeBase64Utf8(""), mHeight);
        }

        JSONObject bodyObject = new JSONObject(params);

        // Adds a fixed JSON array when the request type, as a string, equals a fixed value; any
        // failure here is swallowed and the body is sent without it.
        try {
            if (TextUtils.equals(String.valueOf(mRequestType), AppUtils.decodeBase64Utf8(""))) {
                bodyObject.put(AppUtils.decodeBase64Utf8(""), new JSONArray(AppUtils.decodeBase64Utf8("")));
            }
        } catch (Throwable e) {

        }
        return bodyObject.toString();
    }

    @Override
    public final String getAppSecret() {
        return null;
    }

    @Override
    public final String getAppId() {
        return null;
    }

    @Override
    public final String getEndpoint() {
        return null;
    }

    @Override
    public final Context getContext() {
        return null;
    }

    @Override
    public final int getRetryCount() {
        return 2;
    }

    @Override
    public final JSONObject getCommonParams() {
        // Starts from the base class parameters. Any exception below stops further additions, but
        // the partly filled object is still returned.
        JSONObject commonParams = super.getCommonParams();
        try {
            commonParams.put(AppUtils.decodeBase64Utf8(""), SdkManager.getInstance().getAppKey());

            commonParams.put(AppUtils.decodeBase64Utf8(""), mUnitId);
            commonParams.put(AppUtils.decodeBase64Utf8(""), SdkManager.getInstance().getUnitConfig(mUnitId));
            commonParams.put(AppUtils.decodeBase64Utf8(""), mChannel);
            commonParams.put(AppUtils.decodeBase64Utf8(""), mBidType);

            // The user id is added only when it is non-empty.
            String laui = SdkManager.getInstance().getUserId();
            if (!TextUtils.isEmpty(laui)) {
                commonParams.put(AppUtils.decodeBase64Utf8(""), laui);
            }

            String atsid = SdkManager.getInstance().getSessionId();
            // With no session id yet, the default id is stored into SdkManager and sent, so later
            // calls find it set and reuse it.
            if (TextUtils.isEmpty(atsid)) {
                SdkManager.getInstance().setSessionId(SdkManager.getInstance().getDefaultSessionId());
                commonParams.put(AppUtils.decodeBase64Utf8(""), SdkManager.getInstance().getDefaultSessionId());
            } else {
                commonParams.put(AppUtils.decodeBase64Utf8(""), atsid);
            }

            // Screen density is added only when SdkManager has a context.
            if (SdkManager.getInstance().getContext() != null) {
                commonParams.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getDensity(SdkManager.getInstance().getAppContext()));
            }

            commonParams.put(AppUtils.decodeBase64Utf8(""), ConfigManager.getInstance().toJsonArray());
            JSONObject strategyJson = com.anythink.core.common.net.BaseParams.getUnitParams(mUnitId);
            if (strategyJson != null) {
                commonParams.put(AppUtils.decodeBase64Utf8(""), strategyJson);
            }

            // appendParams runs last, after every field above has been put.
            com.anythink.core.common.net.BaseParams.appendParams(commonParams);
        } catch (Exception e) {
        }
        return commonParams;
    }

    @Override
    public final JSONObject getExtraParams() {
        JSONObject extraParams = super.getExtraParams();
        try {
            // Uptime is added under the same context check as density; a JSON failure leaves the
            // base parameters as they are.
            if (SdkManager.getInstance().getContext() != null) {
                extraParams.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getUptimeSeconds());
            }
        } catch (JSONException e) {

        }
        return extraParams;
    }

    @Override
    public final Object parseResponse(String responseBody) {
        // Keeps the raw response text; notifyLoadFinish does the checking.
        return responseBody;
    }

    @Override
    public final void notifyLoadFinish(int networkType, Object obj) {
        // A null response, text that is not a JSON object, or an object whose fixed field is
        // missing or empty each become a load error; only a response passing all three checks
        // reaches the base class.
        if (obj == null) {
            notifyLoadError(networkType, AppUtils.decodeBase64Utf8(""), ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", ""));
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(obj.toString());
            if (TextUtils.isEmpty(jsonObject.optString(AppUtils.decodeBase64Utf8("")))) {
                notifyLoadError(networkType, obj.toString(), ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", obj.toString()));
                return;
            }
        } catch (Throwable e) {
            notifyLoadError(networkType, obj.toString(), ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), "", obj.toString()));
            return;
        }

        super.notifyLoadFinish(networkType, obj);
    }

    @Override
    public final void onFailure(AdError errorObj) {
    }

    @Override
    public final void onFailureHandled(AdError errorObj) {
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Returns one fixed header; its key is whatever MapEntries.putEntry returns.
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put(MapEntries.putEntry("", headerMap, AppUtils.decodeBase64Utf8(""), ""),
                AppUtils.decodeBase64Utf8(""));
        return headerMap;
    }
}
