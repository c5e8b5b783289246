/*
 * Assembles one parameter string from optional fields, adding each non-empty field between fixed
 * markers in a set order, then the device info JSON, then the placement id if present. The
 * constructor, factory, setters and getters are private and the setters return this for chaining,
 * so instances are created and filled only inside the class. buildParams reads the fields as they
 * stand when called, so setters must run before it.
 */
package com.anythink.expressad.mbbanner.info;

import android.text.TextUtils;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.util2.DeviceInfo2;

import app.util.AppUtils;

public final class AdParamBuilder {

    /**
     * Public constant keys that outside code can read without creating an instance.
     */
    public static final String PARAM_KEY_ONE =
            AppUtils.decodeBase64Utf8("");
    public static final String PARAM_KEY_TWO =
            AppUtils.decodeBase64Utf8("");
    public static final String PARAM_KEY_THREE =
            AppUtils.decodeBase64Utf8("");

    private String unitId;
    private int loadCount;
    private String placementId;
    private String extraInfo;
    private String appId;
    private String sessionId;
    private String userId;
    private String creativeId;
    private String channelId;
    private boolean isTest;

    /**
     * Order is unit id, extra info, session id, app id, user id, channel id, load count, test
     * marker, device block, placement id. String fields are skipped when null or empty. Example:
     * only unitId "u1" and loadCount 0 set gives the unit segment followed straight by the device
     * block.
     */
    private String buildParams() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(unitId)) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(unitId);
            sb.append("");
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(extraInfo);
            sb.append("");
        }
        if (!TextUtils.isEmpty(sessionId)) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(sessionId);
            sb.append("");
        }
        if (!TextUtils.isEmpty(appId)) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(appId);
            sb.append("");
        }
        if (!TextUtils.isEmpty(userId)) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(userId);
            sb.append("");
        }
        if (!TextUtils.isEmpty(channelId)) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(channelId);
            sb.append("");
        }
        // Zero counts as unset and adds nothing; any other value, negatives included, is appended.
        if (loadCount != 0) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(loadCount);
            sb.append("");
        }
        // The test flag adds only a marker, with no value after it.
        if (isTest) {
            sb.append(AppUtils.decodeBase64Utf8(""));
        }
        sb.append(AppUtils.decodeBase64Utf8(""));
        SdkConfig.getInstance().getContext();
        // The device JSON is included on every call, whatever fields are set.
        sb.append(DeviceInfo2.getDeviceInfoJson());
        sb.append(AppUtils.decodeBase64Utf8(""));
        // The placement id comes last, after a marker, with nothing appended after it.
        if (!TextUtils.isEmpty(placementId)) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(placementId);
        }
        return sb.toString();
    }

    private AdParamBuilder() {
    }

    private static AdParamBuilder newInstance() {
        return new AdParamBuilder();
    }


    private AdParamBuilder setLoadCount(int loadCount) {
        this.loadCount = loadCount;
        return this;
    }

    private AdParamBuilder setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    private AdParamBuilder setTest(boolean isTest) {
        this.isTest = isTest;
        return this;
    }

    private AdParamBuilder setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    private String getPlacementId() {
        return placementId;
    }

    private AdParamBuilder setCreativeId(String creativeId) {
        this.creativeId = creativeId;
        return this;
    }

    private String getUnitId() {
        return unitId;
    }

    private AdParamBuilder setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    private String getCreativeId() {
        return creativeId;
    }

    private AdParamBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    private String getExtraInfo() {
        return extraInfo;
    }

    private AdParamBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    private String getSessionId() {
        return sessionId;
    }

    private AdParamBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    private String getAppId() {
        return appId;
    }

    /**
     * The argument named customInfo is stored as channelId, which buildParams writes after the
     * user id.
     */
    private AdParamBuilder setChannelId(String customInfo) {
        this.channelId = customInfo;
        return this;
    }

    private String getUserId() {
        return userId;
    }


    private String getChannelId() {
        return channelId;
    }

    private int getLoadCount() {
        return loadCount;
    }
}
