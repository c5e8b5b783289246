// Stand-in for com.ralnevan.insight.util.ContextInfo (crash SDK internal).
package com.ralnevan.insight.util;

import android.content.Context;
import org.json.JSONObject;

public class ContextInfo {

    public static JSONObject collect(Context context) {
        return new JSONObject();
    }
}
