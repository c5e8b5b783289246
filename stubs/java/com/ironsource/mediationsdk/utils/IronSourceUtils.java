// Stand-in for com.ironsource.mediationsdk.utils.IronSourceUtils (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

import android.content.Context;

public class IronSourceUtils {
    public static Object getSessionId() {
        return null;
    }
    public static void sendAutomationLog(String s) {
    }
    public static boolean isNetworkConnected(Context context) {
        return false;
    }
}
