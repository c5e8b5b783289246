// Stand-in for com.anythink.core.bidding.callback.BidAdapterCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.bidding.callback;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.BaseAd;

public abstract class BidAdapterCallback {
    public ATBaseAdAdapter baseAdapter;

    public BidAdapterCallback(ATBaseAdAdapter atBaseAdAdapter) {
        this.baseAdapter = atBaseAdAdapter;
    }

    public abstract void onC2SBidResult(ATBiddingResult atBiddingResult);
    public abstract void onC2SBiddingResultWithCache(ATBiddingResult atBiddingResult, BaseAd baseAd);
}
