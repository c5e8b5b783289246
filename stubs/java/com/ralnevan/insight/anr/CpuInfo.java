// Stand-in for com.ralnevan.insight.anr.CpuInfo (crash SDK internal).
package com.ralnevan.insight.anr;

import android.content.Context;
import org.json.JSONObject;

public class CpuInfo {

    public static String getAnrInfo(Context context, int i) {
        return "";
    }

    public static JSONObject getMainStack(boolean b) {
        return new JSONObject();
    }

    public static Object getState() {
        return null;
    }
}
