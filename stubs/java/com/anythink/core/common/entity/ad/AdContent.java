// Stand-in for com.anythink.core.common.entity.ad.AdContent (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.entity.ad;

import com.anythink.core.api.BaseAd;

public class AdContent extends BaseAd {
}
