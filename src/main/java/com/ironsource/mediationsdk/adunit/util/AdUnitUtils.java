package com.ironsource.mediationsdk.adunit.util;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.a_2$1;
import com.ironsource.environment.c_2;
import com.ironsource.environment.h_2;
import com.ironsource.environment.k_2;
import com.ironsource.environment.json.a_2;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronLog;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AdUnitUtils {
    /**
     * Get Ad unit error code
     *
     * @param adUnit ad unit
     * @return code for the ad unit, 510 when it is neither interstitial nor rewarded video
     */
    public static int getAdUnitErrorCode(IronSource.AD_UNIT adUnit) {

        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            return 1041;

        } else if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 1040;
        }

        IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnit);
        return 510;
    }
    /**
     * Get Ad Unit request code
     *
     * @param adUnit ad unit
     * @return code for the ad unit, 510 when it is neither interstitial nor rewarded video
     */
    public static int getAdUnitRequestCode(IronSource.AD_UNIT adUnit) {

        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            return 1037;

        } else if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 1027;
        }

        IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnit);
        return 510;
    }

    /**
     * Get Ad Unit code
     *
     * @param adUnit ad unit
     * @return code for the ad unit, 510 when it is neither interstitial nor rewarded video
     */
    public static int getAdUnitCode(IronSource.AD_UNIT adUnit) {

        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            return 1035;

        } else if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 1024;
        }

        IronLog.INTERNAL.warning(AppUtils.decodeBase64Utf8("") + adUnit);
        return 510;
    }

    /**
     * Collects device and app values into the environment cache on the first call
     * with a context, then lets the cache refresh itself
     */
    public static void collectEnvironmentInfo(Context context) {
        a_2 cache = a_2.a_3.a;
        try {
            if (context != null && !cache.c.getAndSet(true)) {
                cache.a(AppUtils.decodeBase64Utf8(""), h_2.y(context));
                cache.a(AppUtils.decodeBase64Utf8(""), h_2.g());
                cache.a(AppUtils.decodeBase64Utf8(""), h_2.h());
                cache.a(AppUtils.decodeBase64Utf8(""), h_2.i());
                final String androidPackage = h_2.e();
                if (androidPackage != null) {
                    cache.a(AppUtils.decodeBase64Utf8(""), androidPackage.replaceAll(AppUtils.decodeBase64Utf8(""), ""));
                    cache.a(AppUtils.decodeBase64Utf8(""), androidPackage);
                }

                cache.a(AppUtils.decodeBase64Utf8(""), String.valueOf(h_2.f()));
                final String connectionType = h_2.i(context);
                if (!TextUtils.isEmpty(connectionType)) {
                    cache.a(AppUtils.decodeBase64Utf8(""), connectionType);
                }

                final String deviceType = c_2.d(context);
                if (!TextUtils.isEmpty(deviceType)) {
                    cache.a(AppUtils.decodeBase64Utf8(""), deviceType);
                }

                final String deviceDimensions = h_2.A(context);
                if (!TextUtils.isEmpty(deviceDimensions)) {
                    cache.a(AppUtils.decodeBase64Utf8(""), deviceDimensions);
                }

                cache.a(AppUtils.decodeBase64Utf8(""), context.getPackageName());
                cache.a(AppUtils.decodeBase64Utf8(""), String.valueOf(h_2.d(context)));
                cache.a(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                cache.a(AppUtils.decodeBase64Utf8(""), c_2.b(context));
                cache.a(AppUtils.decodeBase64Utf8(""), c_2.a(context));
                cache.a(AppUtils.decodeBase64Utf8(""), c_2.c(context));
                cache.a(AppUtils.decodeBase64Utf8(""), a_2$1.f(context));
                cache.a(AppUtils.decodeBase64Utf8(""), a_2$1.e(context));
                cache.a(AppUtils.decodeBase64Utf8(""), k_2.b(context));
            }
            cache.b(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set environment value to build event report
     *
     * @param key key for the value
     * @param value value to be stored
     */
    public static void putEnvironmentValue(String key, Object value) {
        a_2 cache = a_2.a_3.a;
        cache.a(key, value);
    }

    /**
     * Copies every key of jsonObject into the JSONObject cached under key,
     * or stores jsonObject when no JSONObject is cached there
     * @param key - the key under which the jsonObject is stored
     * @param jsonObject new jsonObject with data that needs to be added to the existing one under the same key or new key
     */
    public static void mergeEnvironmentJson(String key, JSONObject jsonObject) {
        a_2 cache = a_2.a_3.a;
        if(jsonObject == null){
            return;
        }
        try {
            Object cachedJson = cache.a.get(key);
            if (cachedJson instanceof JSONObject) {
                JSONObject oldJsonObj = (JSONObject) cachedJson;
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String keyFromNewJson = it.next();
                    oldJsonObj.putOpt(keyFromNewJson, jsonObject.opt(keyFromNewJson));
                }
                cache.a(key, oldJsonObj);
            }else{
                cache.a(key, jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Set environment values to build event report
     *
     * @param data data to be stored
     */
    public static void putEnvironmentValues(Map<String,Object> data) {
        a_2 cache = a_2.a_3.a;
        try {
            if(data != null) {
                for (String key : data.keySet()) {
                    if (data.containsKey(key)) {
                        cache.a(key, data.get(key));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
