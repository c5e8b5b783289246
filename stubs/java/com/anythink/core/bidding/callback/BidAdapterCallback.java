// Stand-in for com.anythink.core.bidding.callback.BidAdapterCallback (AnyThink/TopOn SDK, internal).
package com.anythink.core.bidding.callback;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class BidAdapterCallback {
    public BidAdapterCallback(ATBaseAdAdapter aTBaseAdAdapter) {
    }
}
