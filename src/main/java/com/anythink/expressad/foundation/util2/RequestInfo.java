/*
 * Collects device, app, screen and SDK values into public string fields at construction, and
 * toJson serializes them. A second object built from memory, ABI and custom-data values is kept in
 * extraJson. toJson includes it only as text encoded by EncodeUtil. Several field names do not
 * match their sources, so read the constructor before relying on a field.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;

import com.anythink.core.api.IExHandler;
import com.anythink.core.common.PrivacyStateManager;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DeviceUtils;
import com.anythink.core.common.model.AdCounter;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util.CommonConstants;

import org.json.JSONException;
import org.json.JSONObject;


public class RequestInfo {
    public String channel;
    public String brand;
    public String deviceModel;
    public String androidId;
    public String apiLevel;
    public String appName;
    public String osVersion;
    public String deviceId;
    public String customData1;
    public String customData2;
    public String customData3;
    public String userId;
    public String userKey;
    public String screenWidth;
    public String screenHeight;
    public String orientation;
    public String extraConfig;
    public String language;
    public String localeName;
    public String density;
    public String cookieKey;
    public String cookieValue;
    public int sdkType;
    public JSONObject extraJson;

    private static final String paramPrefix = app.util.AppUtils.decodeBase64Utf8("");
    private static final String paramSuffix = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * Fields follow their sources, not their names: deviceId holds getDeviceModel, androidId the
     * SDK version string, appName the Android id, osVersion the stored token, language the
     * device-info JSON, and localeName the brand.
     */
    public RequestInfo(Context context) {
        channel = app.util.AppUtils.decodeBase64Utf8("");
        deviceId = DeviceInfo2.getDeviceModel();
        androidId = DeviceInfo2.getSdkVersionString();
        appName = DeviceUtils.getAndroidId(context);
        osVersion = DeviceUtils.getStoredToken();
        // This single level reading is both stored as apiLevel and passed to getNetworkTypeString,
        // so the two agree.
        final int level = DeviceInfo2.reserved();
        apiLevel = String.valueOf(level);
        deviceModel = DeviceInfo2.getNetworkTypeString(context, level);
        brand = DeviceUtils.getBuildInfo();
        userId = AppContext.getInstance().getAppKey();
        userKey = AppContext.getInstance().getAppId();
        screenWidth = String.valueOf(AppUtils.getScreenWidth(context));
        screenHeight = String.valueOf(AppUtils.getScreenHeight(context));
        density = String.valueOf(AppUtils.getDensity(context));
        extraConfig = AppContext.getInstance().getExtra().toString();
        localeName = DeviceUtils.getBrand();
        sdkType = PrivacyStateManager.getInstance().getEnabledState();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape picks the first decoded
        // constant, and every other orientation picks the second.
        final String orient = app.util.AppUtils.decodeBase64Utf8(context.getResources().getConfiguration().orientation == 2
                ? "" : "");
        orientation = orient;
        final IExHandler exHandler = SdkConfig.getInstance().getExHandler();
        // When a handler is set it transforms the starting constant; without one a separate
        // constant is used. String.split treats its argument as a regular expression and drops
        // trailing empty parts.
        String data = app.util.AppUtils.decodeBase64Utf8("");
        if (exHandler != null) {
            data = exHandler.fillCDataParam(data);
        } else {
            data = app.util.AppUtils.decodeBase64Utf8("");
        }
        final String[] split = data.split(app.util.AppUtils.decodeBase64Utf8(""));
        if (split != null) {
            // Missing parts become empty strings; for example, a value that splits into two parts
            // leaves customData3 empty. Parts after the third are ignored.
            customData1 = split.length > 0 ? split[0] : "";
            customData2 = split.length > 1 ? split[1] : "";
            customData3 = split.length > 2 ? split[2] : "";
        }
        cookieKey = CommonConstants.COOKIE_KEY;
        cookieValue = CommonConstants.COOKIE_VALUE;
        language = DeviceInfo2.getDeviceInfoJson();
        // Must run last, because buildBasicInfo reads customData1 to customData3 and appName,
        // which are set above.
        extraJson = buildBasicInfo();

    }

    /**
     * The first value and total memory are stored as strings through concatenation; available
     * memory and ABIs are stored as returned. Two keys pass through CipherUtils.encode first. A
     * JSONException stops filling, and the partial object is returned.
     */
    private JSONObject buildBasicInfo() {
        final JSONObject jo = new JSONObject();
        try {
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), "" + DeviceInfo2.getDefaultValue());
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), "" + DeviceInfo2.getTotalMemMb());
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), DeviceInfo2.getAvailMemMb());
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), DeviceInfo2.getSupportedAbis());
            jo.put(CipherUtils.encode(app.util.AppUtils.decodeBase64Utf8("")), customData1);
            jo.put(CipherUtils.encode(app.util.AppUtils.decodeBase64Utf8("")), customData2);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), customData3);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), appName);
        } catch (final JSONException ignored) {
        }
        return jo;
    }

    public JSONObject toJson() {
        final JSONObject jo = new JSONObject();
        try {
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), deviceId);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), androidId);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), apiLevel);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), deviceModel);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), brand);
            // Counter entries appear only when SdkConfig has an AdCounter. Impressions and clicks
            // keep their returned type, while requests and fills become strings.
            final AdCounter adCounter = SdkConfig.getInstance().getAdCounter();
            if (adCounter != null) {
                jo.put(app.util.AppUtils.decodeBase64Utf8(""), adCounter.getImpressionCount());
                jo.put(app.util.AppUtils.decodeBase64Utf8(""), adCounter.getClickCount());
                jo.put(app.util.AppUtils.decodeBase64Utf8(""), "" + adCounter.getRequestCount());
                jo.put(app.util.AppUtils.decodeBase64Utf8(""), "" + adCounter.getFillCount());
            }
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), localeName);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), channel);
            jo.put(CipherUtils.encode(app.util.AppUtils.decodeBase64Utf8("")), customData1);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), appName);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), osVersion);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), customData3);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), userId);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), userKey);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), screenWidth);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), screenHeight);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), orientation);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), density);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), cookieKey);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), cookieValue);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), extraConfig);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), language);
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), sdkType);
            // extraJson is sent as one encoded string, not as a nested object.
            final String encoded = EncodeUtil.encode(extraJson.toString());
            jo.put(app.util.AppUtils.decodeBase64Utf8(""), encoded);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
