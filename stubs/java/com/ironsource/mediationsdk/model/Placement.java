// Stand-in for com.ironsource.mediationsdk.model.Placement (ironSource SDK internal).
package com.ironsource.mediationsdk.model;

public class Placement {

    public String getPlacementName() {
        // Always empty here, unlike the SDK, which returns the placement's configured name.
        return "";
    }
}
