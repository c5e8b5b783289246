// Stand-in for com.anythink.core.basead.request.AdShowRequest (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.basead.request;

public class AdShowRequest {
    public Object eventInfo;
    public String showId;
    public int showIndex;
    public String showScenario;
    public Object showType;
    public Object trackingInfo;
}
