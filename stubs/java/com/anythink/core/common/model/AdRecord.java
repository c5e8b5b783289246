// Stand-in for com.anythink.core.common.model.AdRecord (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class AdRecord {
    public Object adSourceId;
    public Object placementId;
    public Object requestId;
}
