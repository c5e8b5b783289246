// Stand-in for com.anythink.core.common.model.OfferInfo2 (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class OfferInfo2 {
    public int count;
    public Object extra;
    public int interval;
    public int level;
    public Object type;
}
