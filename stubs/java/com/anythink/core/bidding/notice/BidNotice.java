// Stand-in for com.anythink.core.bidding.notice.BidNotice (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.bidding.notice;

public class BidNotice {
    public BidNotice() {
    }

    public BidNotice(com.anythink.core.api.ATBaseAdAdapter adapter, com.anythink.core.api.BaseAd baseAd) {
    }
}
