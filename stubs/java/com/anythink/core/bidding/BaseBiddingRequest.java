// Stand-in for com.anythink.core.bidding.BaseBiddingRequest (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.bidding;

import com.anythink.core.bidding.callback.BidCallback;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.BidBase;
import com.anythink.core.common.model.BidInfo;
import com.anythink.core.common.model.RequestConfig;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The constructor drops its RequestConfig, so the config and finished fields stay null until a
 * caller assigns them.
 */
public class BaseBiddingRequest {
    public RequestConfig config;
    public AtomicBoolean finished;

    public BaseBiddingRequest(RequestConfig requestConfig) {
    }

    public double calcPrice(double d, AdCandidate adCandidate) {
        return 0;
    }

    public void cancelAll() {
    }

    public boolean checkLoadAllowed(AdCandidate adCandidate, String s, int i) {
        return false;
    }

    public double getEcpm(AdCandidate adCandidate) {
        return 0;
    }

    public static void handleFailure(AdCandidate adCandidate, Object o, long l, int i) {
    }

    public void notifyBidOutcome(AdCandidate adCandidate, BidInfo bidInfo) {
    }

    public void notifyBidOutcome(String s, BidInfo bidInfo, double d) {
    }

    public void onBidResult(AdCandidate adCandidate, BidBase bidBase, long l) {
    }

    public void startBidding(BidCallback bidCallback) {
    }
}
