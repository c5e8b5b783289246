// Stand-in for com.anythink.core.common.model.SystemStatus (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class SystemStatus {
    public TrackingInfo getTrackingInfo() {
        return null;
    }

    public UnitGroup getUnitGroup() {
        return null;
    }
}
