// Stand-in for com.anythink.core.basead.params.AdActivityParams (AnyThink/TopOn SDK, internal).
package com.anythink.core.basead.params;

public class AdActivityParams {
    public Object adFormat;
    public Object adWrapper;
    public Object orientation;
    public Object requestInfo;
    public Object requestKey;
    public Object scenario;
}
