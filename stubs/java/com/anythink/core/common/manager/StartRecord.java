// Stand-in for com.anythink.core.common.manager.StartRecord (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.manager;

public class StartRecord {
    public String offerId;
    public String placementId;
    public String sessionId;
    public Object type;
}
