// Stand-in for com.ironsource.mediationsdk.utils.IronSourceUtils (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static Object getSessionId() {
        return null;
    }
    public static void sendAutomationLog(String s) {
    }
}
