// Stand-in for com.anythink.core.common.request.AdRequestInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.request;

public class AdRequestInfo {
    public Object bidRecord;
    public Object biddingFlag;
    public Object noBidRequest;
    public Object placementConfig;
    public Object placementId;
    public Object requestId;
    public Object unitGroups;
}
