/*
 * Collects device, network, app and screen values from helper classes into public string fields,
 * once, when the object is built; toJson then writes those fields and the SDK's ad counters into
 * one JSONObject. The constructor also asks the SDK's optional exception handler to fill a
 * parameter string, removes three substrings from it and splits what is left to set cdataRegion
 * and cdataLabel. Nothing is refreshed after construction, so a changed orientation or connection
 * needs a new instance.
 */
package com.anythink.expressad.advanced.device;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.core.api.IExHandler;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.model.AdCounter;
import com.anythink.expressad.foundation.manager.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 设备信息实体
 */
public final class DeviceInfo2 {
    public String platform = AppUtils.decodeBase64Utf8("");
    /**
     * Holds the result of getDeviceModel, while deviceModel below holds getSdkVersionString;
     * toJson writes each field under its own key, so exchanging them changes the payload.
     */
    public String androidVersion = com.anythink.expressad.foundation.util2.DeviceInfo2.getDeviceModel();
    public String deviceModel = com.anythink.expressad.foundation.util2.DeviceInfo2.getSdkVersionString();
    public String apiLevel;
    public String connectionType;
    public String manufacturer;

    public String appName;
    public String packageName;
    public String screenWidth;
    public String orientation;
    public String density;
    public String cdataRegion;
    public String cdataLabel;

    public String deviceId;
    public String locale;
    public String screenHeight;

    public DeviceInfo2(Context context) {
        // deviceId takes the Android ID and locale takes whatever getStoredToken returns.
        this.deviceId = com.anythink.core.common.device.DeviceUtils.getAndroidId(context);
        this.locale = com.anythink.core.common.device.DeviceUtils.getStoredToken();

        // The network type is read once; apiLevel keeps its number as a string and connectionType
        // the name derived from the same value, so both describe one reading.
        int networkType = com.anythink.expressad.foundation.util2.DeviceInfo2.getNetworkType();
        this.apiLevel = String.valueOf(networkType);
        this.connectionType = com.anythink.expressad.foundation.util2.DeviceInfo2.getNetworkTypeString(context, networkType);
        this.manufacturer = com.anythink.core.common.device.DeviceUtils.getBuildInfo();

        // appName takes the app key and packageName the app id from the shared AppContext
        // singleton.
        this.appName = AppContext.getInstance().getAppKey();
        this.packageName = AppContext.getInstance().getAppId();

        // String.valueOf turns size and density into strings, so toJson emits them as JSON
        // strings, not numbers.
        this.screenWidth = String.valueOf(com.anythink.expressad.foundation.util2.AppUtils.getScreenWidth(context));
        this.screenHeight = String.valueOf(com.anythink.expressad.foundation.util2.AppUtils.getScreenHeight(context));
        this.density = String.valueOf(com.anythink.expressad.foundation.util2.AppUtils.getDensity(context));
        // Only ORIENTATION_LANDSCAPE picks the first constant; portrait and undefined orientations
        // all take the second.
        this.orientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");

        String cAllInfo;
        String cData = AppUtils.decodeBase64Utf8("");
        String[] split = null;
        // With no handler, cAllInfo stays empty and both cdata fields become empty strings.
        IExHandler exHandler = SdkConfig.getInstance().getExHandler();
        if (exHandler != null) {
            cAllInfo = exHandler.fillCDataParam(cData);

            // The three substrings are stripped before the emptiness test, so a result made only
            // of them takes the empty branch.
            cAllInfo = cAllInfo
                    .replace(AppUtils.decodeBase64Utf8(""), "")
                    .replace(AppUtils.decodeBase64Utf8(""), "")
                    .replace(AppUtils.decodeBase64Utf8(""), "");
        } else {
            cAllInfo = "";
        }

        if (TextUtils.isEmpty(cAllInfo)) {
            cdataRegion = "";
            cdataLabel = "";
        } else {
            split = cAllInfo.split(AppUtils.decodeBase64Utf8(""));
            // Each index is guarded on its own: if the split gives two parts, cdataRegion gets the
            // first and cdataLabel keeps its default null rather than an empty string.
            try {
                cdataRegion = split[0];
            } catch (Throwable ignored) {

            }
            try {
                // Index 2 is the third part; the second part is never stored.
                cdataLabel = split[2];
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * 生成json
     */
    public final JSONObject toJson() {
        // org.json drops a key whose value is null on put, so a null field such as cdataLabel is
        // left out of the object.
        JSONObject json = new JSONObject();
        try {
            json.put(AppUtils.decodeBase64Utf8(""), this.androidVersion);
            json.put(AppUtils.decodeBase64Utf8(""), this.deviceModel);
            json.put(AppUtils.decodeBase64Utf8(""), this.apiLevel);
            json.put(AppUtils.decodeBase64Utf8(""), this.connectionType);
            json.put(AppUtils.decodeBase64Utf8(""), this.manufacturer);
            // Counters are written only when an AdCounter exists; request and fill counts are
            // joined with an empty string, so they are written as strings while impressions and
            // clicks keep the type their getters return.
            AdCounter adCounter = SdkConfig.getInstance().getAdCounter();
            if (adCounter != null) {
                json.put(AppUtils.decodeBase64Utf8(""), adCounter.getImpressionCount());
                json.put(AppUtils.decodeBase64Utf8(""), adCounter.getClickCount());
                json.put(AppUtils.decodeBase64Utf8(""), "" + adCounter.getRequestCount());
                json.put(AppUtils.decodeBase64Utf8(""), "" + adCounter.getFillCount());
            }
            json.put(AppUtils.decodeBase64Utf8(""), this.platform);
            // Only this key passes through CipherUtils.encodeKey before it is used.
            json.put(CipherUtils.encodeKey(AppUtils.decodeBase64Utf8("")), this.cdataRegion);
            json.put(AppUtils.decodeBase64Utf8(""), this.deviceId);
            json.put(AppUtils.decodeBase64Utf8(""), this.locale);
            json.put(AppUtils.decodeBase64Utf8(""), this.cdataLabel);
            json.put(AppUtils.decodeBase64Utf8(""), appName);
            json.put(AppUtils.decodeBase64Utf8(""), packageName);
            json.put(AppUtils.decodeBase64Utf8(""), screenWidth);
            json.put(AppUtils.decodeBase64Utf8(""), screenHeight);
            json.put(AppUtils.decodeBase64Utf8(""), orientation);
            json.put(AppUtils.decodeBase64Utf8(""), density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
