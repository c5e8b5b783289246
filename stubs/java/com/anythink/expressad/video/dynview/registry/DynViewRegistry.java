// Stand-in for com.anythink.expressad.video.dynview.registry.DynViewRegistry (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.registry;

public class DynViewRegistry {
    private static DynViewRegistry instance;

    public Object current;

    public static synchronized DynViewRegistry getInstance() {
        if (instance == null) {
            instance = new DynViewRegistry();
        }
        return instance;
    }
}
