/*
 * Adds app and device fields to a request's parameters, on top of the common ones the base request
 * sender supplies. After the inherited parameters, it puts the OS release, package name, version
 * name, version code and screen orientation read through DeviceInfo2, plus an empty value and an
 * SDK default constant. When a global config is present, it also adds the encoded string form of a
 * JSON object.
 */
package com.anythink.expressad.video.module.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.foundation.net.RequestParams;
import com.anythink.expressad.foundation.net.RequestSender;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util2.EncodeUtil;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.out.SdkConstants;

import app.util.AppUtils;

import org.json.JSONObject;

public final class DeviceParamsRequest extends RequestSender {

    public DeviceParamsRequest(Context context) {
        super(context);
    }

    @Override
    public final void addCommonParams(String unitid, RequestParams requestParams) {
        // The base parameters go in first, so the fields below are added after whatever the sender
        // supplies for this unit id.
        super.addCommonParams(unitid, requestParams);
        requestParams.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        requestParams.put(AppUtils.decodeBase64Utf8(""), Build.VERSION.RELEASE);
        requestParams.put(AppUtils.decodeBase64Utf8(""), DeviceInfo2.getPackageName(context));
        requestParams.put(AppUtils.decodeBase64Utf8(""), DeviceInfo2.getVersionName(context));
        // Numeric values become strings by concatenation with an empty string before they are put.
        requestParams.put(AppUtils.decodeBase64Utf8(""), DeviceInfo2.getVersionCode(context) + "");
        requestParams.put(AppUtils.decodeBase64Utf8(""), DeviceInfo2.getOrientation(context) + "");
        requestParams.put(AppUtils.decodeBase64Utf8(""), "");
        requestParams.put(AppUtils.decodeBase64Utf8(""), SdkConstants.DEFAULT_VALUE);
        // 返回值未使用
        ConfigManager.getInstance();
        AppContext.getInstance().getAppId();
        if (ConfigManager.getGlobalConfig() != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                String jsonStr = jsonObject.toString();
                // The string is encoded only when it is non-empty, and the second check keeps an
                // empty encoding result out of the parameters.
                if (!TextUtils.isEmpty(jsonStr)) {
                    jsonStr = EncodeUtil.encode(jsonObject.toString());
                }
                if (!TextUtils.isEmpty(jsonStr)) {
                    requestParams.put(AppUtils.decodeBase64Utf8(""), jsonStr);
                }
            } catch (Exception e) {
                // A failure is printed and swallowed, so every parameter put before it stays on
                // the request.
                e.printStackTrace();
            }
        }
    }
}
