// Stand-in for com.anythink.core.common.model.OfferInfo2 (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class OfferInfo2 {
    public Object count;
    public Object extra;
    public Object interval;
    public Object level;
    public Object type;
}
