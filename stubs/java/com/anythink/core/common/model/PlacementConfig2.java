// Stand-in for com.anythink.core.common.model.PlacementConfig2 (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class PlacementConfig2 {
    public static PlacementConfig2 fromJson(String s) {
        return null;
    }
}
