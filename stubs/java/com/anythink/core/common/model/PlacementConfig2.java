// Stand-in for com.anythink.core.common.model.PlacementConfig2 (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class PlacementConfig2 {
    public static PlacementConfig2 fromJson(String s) {
        return null;
    }
}
