// Stand-in for com.ironsource.sdk.utils.SDKUtils (ironSource SDK internal).
package com.ironsource.sdk.utils;

import org.json.JSONObject;

public class SDKUtils {

    /**
     * Empty here; the SDK returns its version.
     */
    public static String getSDKVersion() {
        return "";
    }

    public static Object encodeString(String s) {
        return null;
    }

    public static JSONObject getNetworkConfiguration() {
        return new JSONObject();
    }

    public static String decodeString(String s) {
        return "";
    }

    public static com.ironsource.sdk.g.d_2.e_2 getProductType(String s) {
        return null;
    }
}
