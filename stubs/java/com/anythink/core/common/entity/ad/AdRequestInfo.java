// Stand-in for com.anythink.core.common.entity.ad.AdRequestInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.entity.ad;

public class AdRequestInfo {
}
