// Stand-in for com.anythink.expressad.video.dynview.error.DynViewError (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.error;

public class DynViewError {
    public static DynViewError CONFIG_NULL;
    public static DynViewError CONTEXT_NULL;
    public static DynViewError LAYOUT_NAME_EMPTY;
}
