// Stand-in for com.anythink.core.common.entity.ad.AdRequestInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.entity.ad;

import com.anythink.core.common.model.TrackingInfo;

public class AdRequestInfo extends com.anythink.core.common.model.AdRecord {
    public AdRequestInfo(AdContent adContent, TrackingInfo trackingInfo, int i) {
    }
}
