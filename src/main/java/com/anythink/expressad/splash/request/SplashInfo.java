/*
 * Gathers device, network, screen and app identity values into string fields when an instance is
 * built, then serialises them with toJson into one JSONObject. The constructor reads from
 * DeviceUtils, DeviceInfo2, SdkUtils, the AppContext singleton and an optional IExHandler taken
 * from SdkConfig. toJson adds only the ad counters, which it reads at call time. Numeric readings
 * such as screen size and density are turned into text with String.valueOf before they are stored.
 */
package com.anythink.expressad.splash.request;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.anythink.core.api.IExHandler;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DeviceUtils;
import com.anythink.core.common.model.AdCounter;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.foundation.util2.SdkUtils;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏的DeviceInfo
 */
public final class SplashInfo {

    public String androidId;
    public String buildInfo;
    public String first;
    public String storedToken;
    public String third;
    public String appKey;
    public String appId;
    public String screenWidth;
    public String screenHeight;
    public String orientation;
    public String density;
    public String blank = AppUtils.decodeBase64Utf8("");
    public String model = DeviceInfo2.getDeviceModel();
    public String sdkVersion = DeviceInfo2.getSdkVersionString();
    public String networkType;
    public String networkTypeString;

    public SplashInfo(Context context) {
        androidId = DeviceUtils.getAndroidId(context);
        storedToken = DeviceUtils.getStoredToken();
        // The network type code is read once and reused, so networkType and networkTypeString both
        // describe the same reading.
        int typeCache = DeviceInfo2.reserved();
        networkType = String.valueOf(typeCache);
        networkTypeString = DeviceInfo2.getNetworkTypeString(context, typeCache);
        buildInfo = DeviceUtils.getBuildInfo();

        appKey = AppContext.getInstance().getAppKey();
        appId = AppContext.getInstance().getAppId();

        screenWidth = String.valueOf(SdkUtils.getScreenWidth(context));
        screenHeight = String.valueOf(SdkUtils.getScreenHeight(context));
        density = String.valueOf(SdkUtils.getDensity(context));

        int ori = context.getResources().getConfiguration().orientation;
        // Only landscape is told apart; portrait and undefined orientation values both take the
        // second branch.
        orientation = AppUtils.decodeBase64Utf8(ori == Configuration.ORIENTATION_LANDSCAPE ? "" : "");

        String dataHash = AppUtils.decodeBase64Utf8("");

        String result = "";
        // The handler is optional. Without it, result stays empty and the early return below sets
        // first and third to empty strings rather than leaving them null.
        IExHandler exHandler = SdkConfig.getInstance().getExHandler();
        if (exHandler != null) {
            result = exHandler.fillCDataParam(dataHash);
            result = result.replace(AppUtils.decodeBase64Utf8(""), "");
            result = result.replace(AppUtils.decodeBase64Utf8(""), "");
            result = result.replace(AppUtils.decodeBase64Utf8(""), "");
        }
        if (TextUtils.isEmpty(result)) {
            first = "";
            third = "";
            return;
        }
        // Only indexes 0 and 2 of the split are kept. If the split has too few parts for an index,
        // that read throws, the catch swallows it, and the field stays null; with exactly two
        // parts, first is set and third stays null.
        String[] allSignatures = result.split(AppUtils.decodeBase64Utf8(""));
        try {
            first = allSignatures[0];
        } catch (Throwable e) {
        }
        try {
            third = allSignatures[2];
        } catch (Throwable e) {
        }
    }

    /**
     * Builds a new object on every call. A JSONException stops filling at the put that failed, and
     * the partly filled object is still returned.
     */
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put(AppUtils.decodeBase64Utf8(""), model);
            result.put(AppUtils.decodeBase64Utf8(""), sdkVersion);
            result.put(AppUtils.decodeBase64Utf8(""), networkType);
            result.put(AppUtils.decodeBase64Utf8(""), networkTypeString);
            result.put(AppUtils.decodeBase64Utf8(""), buildInfo);

            // When the SDK has no counter, the four count keys are left out entirely. Request and
            // fill counts are concatenated with an empty string, so they are stored as strings,
            // while impression and click counts go in as returned.
            AdCounter counter = SdkConfig.getInstance().getAdCounter();
            if (counter != null) {
                result.put(AppUtils.decodeBase64Utf8(""), counter.getImpressionCount());
                result.put(AppUtils.decodeBase64Utf8(""), counter.getClickCount());
                result.put(AppUtils.decodeBase64Utf8(""), counter.getRequestCount() + "");
                result.put(AppUtils.decodeBase64Utf8(""), counter.getFillCount() + "");
            }

            result.put(AppUtils.decodeBase64Utf8(""), blank);
            // Only this key is also passed through CipherUtils.encode after decoding, so the
            // stored key name is that encoded form.
            result.put(CipherUtils.encode(AppUtils.decodeBase64Utf8("")), first);
            result.put(AppUtils.decodeBase64Utf8(""), androidId);
            result.put(AppUtils.decodeBase64Utf8(""), storedToken);
            result.put(AppUtils.decodeBase64Utf8(""), third);

            result.put(AppUtils.decodeBase64Utf8(""), appKey);
            result.put(AppUtils.decodeBase64Utf8(""), appId);

            result.put(AppUtils.decodeBase64Utf8(""), screenWidth);
            result.put(AppUtils.decodeBase64Utf8(""), screenHeight);
            result.put(AppUtils.decodeBase64Utf8(""), orientation);
            result.put(AppUtils.decodeBase64Utf8(""), density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
