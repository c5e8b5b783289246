// Stand-in for com.anythink.core.common.model.PlacementListener (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class PlacementListener {
    public String getId() {
        return null;
    }
}
