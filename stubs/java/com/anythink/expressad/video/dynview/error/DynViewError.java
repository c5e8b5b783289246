// Stand-in for com.anythink.expressad.video.dynview.error.DynViewError (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.error;

public class DynViewError {
    public static Object CONFIG_NULL;
    public static Object CONTEXT_NULL;
    public static Object LAYOUT_NAME_EMPTY;
}
