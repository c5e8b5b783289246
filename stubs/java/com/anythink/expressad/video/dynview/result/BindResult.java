// Stand-in for com.anythink.expressad.video.dynview.result.BindResult (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.result;

public class BindResult {
    public static String NO_CONTEXT;
    public static Object NO_DATA;
    public static Object NO_VIEW;
    public static Object UNKNOWN;
}
