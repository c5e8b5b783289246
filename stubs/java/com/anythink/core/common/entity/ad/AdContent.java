// Stand-in for com.anythink.core.common.entity.ad.AdContent (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.entity.ad;

import com.anythink.core.api.BaseAd;

public class AdContent extends BaseAd {
}
