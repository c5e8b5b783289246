// Stand-in for com.anythink.expressad.out.SdkConstants (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

public class SdkConstants {
    public static String DEFAULT_VALUE;
    public static String OUT_SDK_TAG;
    public static String VERSION;
    public static Object appKey;
}
