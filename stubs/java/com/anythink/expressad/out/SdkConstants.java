// Stand-in for com.anythink.expressad.out.SdkConstants (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

public class SdkConstants {
    public static String DEFAULT_VALUE;
    public static String OUT_SDK_TAG;
    public static String VERSION;
    public static String appKey;
}
