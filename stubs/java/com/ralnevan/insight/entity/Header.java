// Stand-in for com.ralnevan.insight.entity.Header (ironSource SDK internal).
package com.ralnevan.insight.entity;

import android.content.Context;
import org.json.JSONObject;

public class Header {
    public JSONObject getJson() {
        return null;
    }
    public static Object isDeviceIdReady() {
        return null;
    }
    public static Object isCommonParamsReady() {
        return null;
    }
    public static Header create(Context context, long l) {
        return null;
    }
    public JSONObject toJson() {
        return null;
    }
    public static Object getSdkState() {
        return null;
    }
    public static Object getAppState() {
        return null;
    }
    public static boolean isOutdated(JSONObject jSONObject) {
        return false;
    }
    public static Object a(Context context, long l) {
        return null;
    }
}
