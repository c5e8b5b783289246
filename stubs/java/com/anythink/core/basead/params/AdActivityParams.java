// Stand-in for com.anythink.core.basead.params.AdActivityParams (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.basead.params;

public class AdActivityParams {
    public Object adFormat;
    public Object adWrapper;
    public Object orientation;
    public Object requestInfo;
    public String requestKey;
    public String scenario;
}
