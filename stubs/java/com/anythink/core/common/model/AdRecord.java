// Stand-in for com.anythink.core.common.model.AdRecord (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class AdRecord {
    public String adSourceId;
    public String placementId;
    public String requestId;
}
