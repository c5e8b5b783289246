// Stand-in for com.anythink.core.basead.request.AdShowRequest (AnyThink/TopOn SDK, internal).
package com.anythink.core.basead.request;

public class AdShowRequest {
    public Object eventInfo;
    public Object showId;
    public Object showIndex;
    public Object showScenario;
    public Object showType;
    public Object trackingInfo;
}
