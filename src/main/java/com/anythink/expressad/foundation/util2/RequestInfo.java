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

import text.StringDecoder;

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

    private static final String paramPrefix = StringDecoder.decode("");
    private static final String paramSuffix = StringDecoder.decode("");

    public RequestInfo(Context context) {
        channel = StringDecoder.decode("");
        deviceId = DeviceInfo2.getDeviceModel();
        androidId = DeviceInfo2.getSdkVersionString();
        appName = DeviceUtils.getAndroidId(context);
        osVersion = DeviceUtils.getStoredToken();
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
        final String orient = StringDecoder.decode(context.getResources().getConfiguration().orientation == 2
                ? "" : "");
        orientation = orient;
        final IExHandler exHandler = SdkConfig.getInstance().getExHandler();
        String data = StringDecoder.decode("");
        if (exHandler != null) {
            data = exHandler.fillCDataParam(data);
        } else {
            data = StringDecoder.decode("");
        }
        final String[] split = data.split(StringDecoder.decode(""));
        if (split != null) {
            customData1 = split.length > 0 ? split[0] : "";
            customData2 = split.length > 1 ? split[1] : "";
            customData3 = split.length > 2 ? split[2] : "";
        }
        cookieKey = CommonConstants.COOKIE_KEY;
        cookieValue = CommonConstants.COOKIE_VALUE;
        language = DeviceInfo2.getDeviceInfoJson();
        extraJson = buildBasicInfo();

    }

    private JSONObject buildBasicInfo() {
        final JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(""), "" + DeviceInfo2.getDefaultValue());
            jo.put(StringDecoder.decode(""), "" + DeviceInfo2.getTotalMemMb());
            jo.put(StringDecoder.decode(""), DeviceInfo2.getAvailMemMb());
            jo.put(StringDecoder.decode(""), DeviceInfo2.getSupportedAbis());
            jo.put(CipherUtils.encode(StringDecoder.decode("")), customData1);
            jo.put(CipherUtils.encode(StringDecoder.decode("")), customData2);
            jo.put(StringDecoder.decode(""), customData3);
            jo.put(StringDecoder.decode(""), appName);
        } catch (final JSONException ignored) {
        }
        return jo;
    }

    public JSONObject toJson() {
        final JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(""), deviceId);
            jo.put(StringDecoder.decode(""), androidId);
            jo.put(StringDecoder.decode(""), apiLevel);
            jo.put(StringDecoder.decode(""), deviceModel);
            jo.put(StringDecoder.decode(""), brand);
            final AdCounter adCounter = SdkConfig.getInstance().getAdCounter();
            if (adCounter != null) {
                jo.put(StringDecoder.decode(""), adCounter.getImpressionCount());
                jo.put(StringDecoder.decode(""), adCounter.getClickCount());
                jo.put(StringDecoder.decode(""), "" + adCounter.getRequestCount());
                jo.put(StringDecoder.decode(""), "" + adCounter.getFillCount());
            }
            jo.put(StringDecoder.decode(""), localeName);
            jo.put(StringDecoder.decode(""), channel);
            jo.put(CipherUtils.encode(StringDecoder.decode("")), customData1);
            jo.put(StringDecoder.decode(""), appName);
            jo.put(StringDecoder.decode(""), osVersion);
            jo.put(StringDecoder.decode(""), customData3);
            jo.put(StringDecoder.decode(""), userId);
            jo.put(StringDecoder.decode(""), userKey);
            jo.put(StringDecoder.decode(""), screenWidth);
            jo.put(StringDecoder.decode(""), screenHeight);
            jo.put(StringDecoder.decode(""), orientation);
            jo.put(StringDecoder.decode(""), density);
            jo.put(StringDecoder.decode(""), cookieKey);
            jo.put(StringDecoder.decode(""), cookieValue);
            jo.put(StringDecoder.decode(""), extraConfig);
            jo.put(StringDecoder.decode(""), language);
            jo.put(StringDecoder.decode(""), sdkType);
            final String encoded = EncodeUtil.encode(extraJson.toString());
            jo.put(StringDecoder.decode(""), encoded);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
