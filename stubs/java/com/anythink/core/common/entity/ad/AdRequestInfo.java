// Stand-in for com.anythink.core.common.entity.ad.AdRequestInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.entity.ad;

import com.anythink.core.common.model.TrackingInfo;

public class AdRequestInfo {
    public AdRequestInfo(AdContent adContent, TrackingInfo trackingInfo, int i) {
    }
}
