// Stand-in for com.anythink.expressad.video.dynview.result.BindResult (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.result;

public class BindResult {
    public static Object NO_CONTEXT;
    public static Object NO_DATA;
    public static Object NO_VIEW;
    public static Object UNKNOWN;
}
