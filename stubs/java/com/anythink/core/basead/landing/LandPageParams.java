// Stand-in for com.anythink.core.basead.landing.LandPageParams (AnyThink/TopOn SDK, internal).
package com.anythink.core.basead.landing;

public class LandPageParams {
    public Object ad;
    public Object clickHandler;
    public Object placement;
    public Object url;
}
