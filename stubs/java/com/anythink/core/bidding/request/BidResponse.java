// Stand-in for com.anythink.core.bidding.request.BidResponse (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.bidding.request;

public class BidResponse {
    public String bidToken;
    public String extraInfo;
    public String firstToken;
    public String fourthToken;
    public int priority;
    public String secondToken;
    public String thirdToken;
}
