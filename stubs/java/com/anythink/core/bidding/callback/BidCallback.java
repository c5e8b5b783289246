// Stand-in for com.anythink.core.bidding.callback.BidCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.bidding.callback;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.common.model.AdCandidate;
import java.util.List;

public class BidCallback {
    public void onBidStarted(AdCandidate adCandidate, ATBaseAdAdapter atBaseAdAdapter) {
    }

    public void onFinished(List<AdCandidate> succeeded, List<AdCandidate> failed) {
    }
}
