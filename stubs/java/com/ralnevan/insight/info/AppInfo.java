// Stand-in for com.ralnevan.insight.info.AppInfo (crash SDK internal).
package com.ralnevan.insight.info;

import android.content.Context;

public class AppInfo {

    public static Object get(Context context) {
        return null;
    }
}
