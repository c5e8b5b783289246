// Stand-in for com.anythink.core.common.model.AdLoadConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class AdLoadConfig {
    public int bidType;
    public int channel;
    public int format;
    public String placementId;
    public int requestType;
    public String sourceId;
    public String unitId;
}
