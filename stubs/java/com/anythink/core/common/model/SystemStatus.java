// Stand-in for com.anythink.core.common.model.SystemStatus (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class SystemStatus {
    public TrackingInfo getTrackingInfo() {
        return null;
    }

    public UnitGroup getUnitGroup() {
        return null;
    }
}
