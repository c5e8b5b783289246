// Stand-in for com.ralnevan.insight.entity.Header (crash SDK internal): the header of a crash report (app and
// device fields), kept as JSON.
package com.ralnevan.insight.entity;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class Header {
    private final JSONObject json;

    public Header(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public static Header create(Context context, long time) {
        Header header = new Header(new JSONObject());
        try {
            header.json.put("time", time);
            header.json.put("os_api", Build.VERSION.SDK_INT);
            if (context != null) {
                header.json.put("package", context.getPackageName());
            }
        } catch (JSONException ignored) {
        }
        return header;
    }

    public static Header a(Context context, long time) {
        return create(context, time);
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject toJson() {
        return json;
    }

    public JSONObject f() {
        return json;
    }

    // a header made here always has what it needs: no device id or common parameters are waited for
    public static boolean isDeviceIdReady() {
        return true;
    }

    public static boolean isCommonParamsReady() {
        return true;
    }

    public static int getSdkState() {
        return 0;
    }

    public static int getAppState() {
        return 0;
    }

    public static boolean isOutdated(JSONObject header) {
        return false;
    }
}
