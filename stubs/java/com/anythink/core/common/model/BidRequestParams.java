// Stand-in for com.anythink.core.common.model.BidRequestParams (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class BidRequestParams {
    public AdCandidate adCandidate;
    public AdCandidate bidCandidate;
    public Object lossType;
    public double price;
    public int resultCode;
    public TrackingInfo trackingInfo;
    public Object unitGroup;
    public Object winner;
}
