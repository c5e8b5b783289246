// Stand-in for com.anythink.core.common.request.AdRequestInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.request;

public class AdRequestInfo {
    public Object bidRecord;
    public Object biddingFlag;
    public Object noBidRequest;
    public Object placementConfig;
    public String placementId;
    public String requestId;
    public Object unitGroups;
}
