// Stand-in for com.anythink.core.bidding.callback.BidAdapterCallback (AnyThink/TopOn SDK, internal).
package com.anythink.core.bidding.callback;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.BaseAd;

public abstract class BidAdapterCallback {
    public BidAdapterCallback(ATBaseAdAdapter aTBaseAdAdapter) {
    }

    public abstract void onC2SBidResult(ATBiddingResult aTBiddingResult);
    public abstract void onC2SBiddingResultWithCache(ATBiddingResult aTBiddingResult, BaseAd baseAd);
}
