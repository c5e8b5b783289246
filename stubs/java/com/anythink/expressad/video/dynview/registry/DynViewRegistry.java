// Stand-in for com.anythink.expressad.video.dynview.registry.DynViewRegistry (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.registry;

public class DynViewRegistry {
    public Object current;

    public static DynViewRegistry getInstance() {
        return null;
    }
}
