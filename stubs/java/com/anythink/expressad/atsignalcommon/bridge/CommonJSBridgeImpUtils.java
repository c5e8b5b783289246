// Stand-in for com.anythink.expressad.atsignalcommon.bridge.CommonJSBridgeImpUtils (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.bridge;

public class CommonJSBridgeImpUtils {
    public static void callbackExcep(Object o, String s) {
    }

    public static Object codeToJsonString(int i) {
        return null;
    }
}
