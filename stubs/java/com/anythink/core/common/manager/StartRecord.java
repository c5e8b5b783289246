// Stand-in for com.anythink.core.common.manager.StartRecord (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public class StartRecord {
    public Object offerId;
    public Object placementId;
    public Object sessionId;
    public Object type;
}
