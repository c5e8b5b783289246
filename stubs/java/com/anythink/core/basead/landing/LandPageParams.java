// Stand-in for com.anythink.core.basead.landing.LandPageParams (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.basead.landing;

public class LandPageParams {
    public Object ad;
    public Object clickHandler;
    public Object placement;
    public String url;
}
