// Stand-in for com.anythink.core.common.model.PlacementListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class PlacementListener {
    public String getId() {
        return null;
    }
}
