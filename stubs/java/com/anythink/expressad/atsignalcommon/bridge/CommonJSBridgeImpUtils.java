// Stand-in for com.anythink.expressad.atsignalcommon.bridge.CommonJSBridgeImpUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.bridge;

public class CommonJSBridgeImpUtils {
    public static void callbackExcep(Object o, String s) {
    }

    public static String codeToJsonString(int i) {
        return null;
    }
}
