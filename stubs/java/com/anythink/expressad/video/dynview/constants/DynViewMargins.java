// Stand-in for com.anythink.expressad.video.dynview.constants.DynViewMargins (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.constants;

public class DynViewMargins {
    public static int bottom;
    public static int left;
    public static int right;
    public static int top;
}
